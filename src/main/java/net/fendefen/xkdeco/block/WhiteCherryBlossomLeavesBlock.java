/*
 * Registers a LeavesBlock subclass named white_cherry_blossom_leaves and its block item. It
 * matches the white_cherry_blossom element except for the holder id, the number passed to the base
 * element and the registry name. The item supplier needs the holder below filled first. When the
 * inherited loot list is empty, the block drops one copy of itself.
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
public class WhiteCherryBlossomLeavesBlock extends XkdecoModElements.ModElement {
	/**
	 * Forge fills this in after registration; before that it is null.
	 */
	@ObjectHolder("xkdeco:white_cherry_blossom_leaves")
	public static final Block block = null;

	public WhiteCherryBlossomLeavesBlock(XkdecoModElements instance) {
		super(instance, 615);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calling getRegistryName() here throws if the holder has not been injected yet.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoNatureItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.5F, 0.5F).func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("white_cherry_blossom_leaves");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty result from super falls back to a single stack of count 1.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
