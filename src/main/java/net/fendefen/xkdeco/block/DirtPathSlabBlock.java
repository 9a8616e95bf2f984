/*
 * Defines a slab block and its block item, queues both as suppliers on the mod's element lists,
 * puts the item in the nature creative tab and sets a render layer on the client. The item
 * supplier reads the static block field, which Forge fills only once the block under the matching
 * name is registered, so block creation has to come first. If the parent loot lookup yields
 * nothing, the slab drops itself.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoNatureItemGroup;

@XkdecoModElements.ModElement.Tag
public class DirtPathSlabBlock extends XkdecoModElements.ModElement {
	/**
	 * Forge fills this field from the registry entry xkdeco:dirt_path_slab, and it reads null
	 * until then.
	 */
	@ObjectHolder("xkdeco:dirt_path_slab")
	public static final Block block = null;
	public DirtPathSlabBlock(XkdecoModElements instance) {
		super(instance, 567);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs after the block supplier has been registered. block.getRegistryName() would throw
		// on a null field, and reusing that name keeps item and block under one id.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoNatureItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// The lambdas are constants: 0 for every state, and false for every state, reader and
			// position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.5f, 0.5f)
							.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Has to keep matching the path in the ObjectHolder id above, or the static field is
			// never filled.
			setRegistryName("dirt_path_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback used only when the parent returns no stacks. A state whose field_196505_a
			// is SlabType.DOUBLE drops one stack of 2, and any other slab type drops a stack of 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, and needs block to be injected already by client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
}
