/*
 * Mod element with sortid 4. Its initElements stores in the static tab a creative tab labelled
 * tabxk_deco_western, leaving the field null before then.
 */
package net.fendefen.xkdeco.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.block.SandstonePillarBlock;

@XkdecoModElements.ModElement.Tag
public class XkDecoWesternItemGroup extends XkdecoModElements.ModElement {
	public static ItemGroup tab;

	public XkDecoWesternItemGroup(XkdecoModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabxk_deco_western") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SandstonePillarBlock.block, 1);
			}
		};
	}
}
