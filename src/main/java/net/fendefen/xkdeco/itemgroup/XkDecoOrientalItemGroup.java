/*
 * Mod element with sortid 1, the lowest of the item groups, so its tab is set before that of any
 * element with a higher id. The tab is labelled tabxk_deco_oriental.
 */
package net.fendefen.xkdeco.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.block.BlackTilesBlock;

@XkdecoModElements.ModElement.Tag
public class XkDecoOrientalItemGroup extends XkdecoModElements.ModElement {
	public static ItemGroup tab;

	public XkDecoOrientalItemGroup(XkdecoModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabxk_deco_oriental") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BlackTilesBlock.block, 1);
			}
		};
	}
}
