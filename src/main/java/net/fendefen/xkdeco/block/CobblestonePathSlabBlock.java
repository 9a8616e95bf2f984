/*
 * Defines a stone slab block and its block item in the nature tab. initElements queues one
 * supplier for CustomBlock and one for a BlockItem that reads the block back through the injected
 * static field. CustomBlock requires a pickaxe and sets no MaterialColor of its own. When the
 * inherited drop list is empty, it falls back to dropping itself, two for a double slab.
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
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoNatureItemGroup;

@XkdecoModElements.ModElement.Tag
public class CobblestonePathSlabBlock extends XkdecoModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as xkdeco:cobblestone_path_slab, so any read
	 * before block registration sees null.
	 */
	@ObjectHolder("xkdeco:cobblestone_path_slab")
	public static final Block block = null;
	public CobblestonePathSlabBlock(XkdecoModElements instance) {
		super(instance, 593);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block when it runs, so block registration must precede it. The item reuses
		// the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoNatureItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// harvestLevel(1) with ToolType.PICKAXE ties harvesting to a pickaxe of at least level
			// 1.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("cobblestone_path_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the inherited drops are empty. A state whose field_196505_a is
			// SlabType.DOUBLE drops 2, and any other slab type drops 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
