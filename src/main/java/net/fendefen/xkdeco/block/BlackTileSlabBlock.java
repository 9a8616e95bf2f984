/*
 * Defines a stone slab block and its block item. initElements queues one supplier for CustomBlock
 * and one for a BlockItem that reads the block back through the injected static field. CustomBlock
 * sets its properties, registry path and a fixed MaterialColor. When the inherited drop list is
 * empty, it drops itself instead.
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
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoOrientalItemGroup;

@XkdecoModElements.ModElement.Tag
public class BlackTileSlabBlock extends XkdecoModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as xkdeco:black_tile_slab, so any read before
	 * block registration sees null.
	 */
	@ObjectHolder("xkdeco:black_tile_slab")
	public static final Block block = null;
	public BlackTileSlabBlock(XkdecoModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block when it runs, so it must run after the block is
		// registered. The item copies the block's registry name, so both share one ID.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoOrientalItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Must stay equal to the path in the ObjectHolder above, or the static field is never
			// filled.
			setRegistryName("black_tile_slab");
		}

		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the inherited list is empty. A state whose field_196505_a value is
			// SlabType.DOUBLE gives a stack of 2, and any other slab type gives 1, matching the
			// halves placed.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
