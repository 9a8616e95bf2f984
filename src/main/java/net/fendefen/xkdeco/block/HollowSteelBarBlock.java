/*
 * Registers a pane-style steel bar block and its item in the punk tab, and sets the block's render
 * layer on the client. The pane parent supplies the neighbour connections and shapes. This class
 * adds the material, harvest rules, a constant predicate and a one-item drop fallback. The item
 * supplier and clientLoad both read the static block field that the registry injects, so both need
 * the block registered first.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PaneBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoPunkItemGroup;

@XkdecoModElements.ModElement.Tag
public class HollowSteelBarBlock extends XkdecoModElements.ModElement {
	@ObjectHolder("xkdeco:hollow_steel_bar")
	public static final Block block = null;
	public HollowSteelBarBlock(XkdecoModElements instance) {
		super(instance, 742);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * This runs only on the client and reads the injected block, which is null if the block was
	 * never registered.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	public static class CustomBlock extends PaneBlock {
		public CustomBlock() {
			// A pickaxe of harvest level 1 or higher is required, the int lambda returns 0 for
			// every state, and the final predicate is false for every state and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("hollow_steel_bar");
		}

		/**
		 * With an empty loot result, the bar drops exactly one of itself, whatever pane
		 * connections its state holds.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// no loot table entries: drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
