/*
 * Registers a leaves block and its item, placed in the nature item group, as one mod element. The
 * block inherits all leaves behaviour and replaces only how drops are resolved.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoNatureItemGroup;

@XkdecoModElements.ModElement.Tag
public class GinkgoLeavesBlock extends XkdecoModElements.ModElement {
	@ObjectHolder("xkdeco:ginkgo_leaves")
	public static final Block block = null;
	public GinkgoLeavesBlock(XkdecoModElements instance) {
		super(instance, 607);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoNatureItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	static public class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// Light level is 0 for every state, and the last call marks the block as not solid.
			super(Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.5f, 0.5f).func_235838_a_(s -> 0)
					.func_226896_b_());
			setRegistryName("ginkgo_leaves");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is. Only an empty one falls back to a single
			// leaves item, so every break that gathers drops through this method yields at least
			// one item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
