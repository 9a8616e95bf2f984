/*
 * Mod element with sortid 6, the highest of the item groups. Its initElements sets the static tab
 * to a new creative tab labelled tabxk_deco_basic; the field stays null before that call.
 */
package net.fendefen.xkdeco.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.block.GlassTileSlabBlock;

@XkdecoModElements.ModElement.Tag
public class XkDecoBasicItemGroup extends XkdecoModElements.ModElement {
	public static ItemGroup tab;

	public XkDecoBasicItemGroup(XkdecoModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabxk_deco_basic") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(GlassTileSlabBlock.block, 1);
			}
		};
	}
}
