/*
 * Declares a stairs-shaped block with an oriental-tab item, both added as suppliers to the mod's
 * element lists, plus a client render layer. A throwaway Block built from an identical property
 * chain provides the base state that the stairs constructor needs. Because the static block field
 * is injected after registration, the item supplier and client setup must run later. If the parent
 * lookup finds nothing, one copy of the block is dropped.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoOrientalItemGroup;

@XkdecoModElements.ModElement.Tag
public class EbonyBracketInterpolationHollowBlock extends XkdecoModElements.ModElement {
	/**
	 * Set by Forge to the block registered as xkdeco:ebony_bracket_interpolation_hollow, and null
	 * earlier.
	 */
	@ObjectHolder("xkdeco:ebony_bracket_interpolation_hollow")
	public static final Block block = null;
	public EbonyBracketInterpolationHollowBlock(XkdecoModElements instance) {
		super(instance, 120);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier delays the block.getRegistryName() call until the holder field is no longer
		// null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoOrientalItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The supplier's Block exists only to supply a base state through func_176223_P(). The
			// duplicated chain after it is the stairs block's own settings, and both chains must
			// stay the same.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
							.func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false)).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
							.func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Must match the ObjectHolder path, or block is never injected.
			setRegistryName("ebony_bracket_interpolation_hollow");
		}

		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151650_B;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Runs only when the parent list is empty, and always yields a count of 1, since
			// stairs state has no double variant in this code.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-side only, and relies on block having been injected before client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
}
