/*
 * Mod element with sortid 2. Its initElements sets the static tab to a creative tab labelled
 * tabxk_deco_punk; the field is null until then.
 */
package net.fendefen.xkdeco.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.block.SteelBlockBlock;

@XkdecoModElements.ModElement.Tag
public class XkDecoPunkItemGroup extends XkdecoModElements.ModElement {
	public static ItemGroup tab;

	public XkDecoPunkItemGroup(XkdecoModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabxk_deco_punk") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SteelBlockBlock.block, 1);
			}
		};
	}
}
