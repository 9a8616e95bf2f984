// Stand-in for the game's ItemGroup: a creative tab with its label and the icon it creates.
package net.minecraft.item;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class ItemGroup {
	private final String path;

	public ItemGroup(String label) {
		// Not added to the game's tab list here.
		this.path = label;
	}

	public String getPath() {
		return path;
	}

	/**
	 * createIcon
	 */
	@OnlyIn(Dist.CLIENT)
	public abstract ItemStack func_78016_d();
}
