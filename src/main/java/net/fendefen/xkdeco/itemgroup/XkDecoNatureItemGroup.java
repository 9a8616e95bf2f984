/*
 * Mod element with sortid 3. When its initElements runs, it assigns the static tab a creative tab
 * labelled tabxk_deco_nature; before then the field is null.
 */
package net.fendefen.xkdeco.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.block.DirtslabBlock;

@XkdecoModElements.ModElement.Tag
public class XkDecoNatureItemGroup extends XkdecoModElements.ModElement {
	public static ItemGroup tab;

	public XkDecoNatureItemGroup(XkdecoModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabxk_deco_nature") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DirtslabBlock.block, 1);
			}
		};
	}
}
