/*
 * Defines a full stone block and its block item in the western tab. initElements queues one
 * supplier for CustomBlock and one for a BlockItem that reads the block back through the injected
 * static field. CustomBlock fixes its properties, registry path and MaterialColor. When the
 * inherited drop list is empty, it drops one of itself.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoWesternItemGroup;

@XkdecoModElements.ModElement.Tag
public class BlueTilesBlock extends XkdecoModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as xkdeco:blue_tiles, and the item supplier
	 * relies on that.
	 */
	@ObjectHolder("xkdeco:blue_tiles")
	public static final Block block = null;
	public BlueTilesBlock(XkdecoModElements instance) {
		super(instance, 223);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block when it runs, so block registration must come first. The item shares
		// the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoWesternItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Must match the ObjectHolder path above, or the static field stays null.
			setRegistryName("blue_tiles");
		}

		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151649_A;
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
