/*
 * Mod element with sortid 5. Its initElements stores in the static tab a creative tab labelled
 * tabxk_deco_more_ancient_civilizations, so the field is null until that call.
 */
package net.fendefen.xkdeco.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.block.MayaStoneSlabBlock;

@XkdecoModElements.ModElement.Tag
public class XkDecoMoreAncientCivilizationsItemGroup extends XkdecoModElements.ModElement {
	public static ItemGroup tab;

	public XkDecoMoreAncientCivilizationsItemGroup(XkdecoModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabxk_deco_more_ancient_civilizations") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MayaStoneSlabBlock.block, 1);
			}
		};
	}
}
