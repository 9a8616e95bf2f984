/*
 * Defines a leaves block and its block item in the nature tab. initElements queues suppliers for
 * CustomBlock and for a BlockItem that reads the block back through the injected static field.
 * CustomBlock inherits LeavesBlock behaviour and sets its material, sound and property values.
 * When the inherited drop list is empty, it drops one of itself.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
public class CherryBlossomLeavesBlock extends XkdecoModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as xkdeco:cherry_blossom_leaves, so readers
	 * must wait for block registration.
	 */
	@ObjectHolder("xkdeco:cherry_blossom_leaves")
	public static final Block block = null;
	public CherryBlossomLeavesBlock(XkdecoModElements instance) {
		super(instance, 613);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block when it runs, so the block must already be registered. The item
		// copies its registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoNatureItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.5f, 0.5f)
					.func_235838_a_(s -> 0).func_226896_b_());
			// Must match the ObjectHolder path above, or the static field stays null.
			setRegistryName("cherry_blossom_leaves");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the inherited list is empty, so the returned list is never empty.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
