// Stand-in for the game's ITickList: updates scheduled at positions.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	/**
	 * scheduleTick
	 */
	void func_205360_a(BlockPos pos, T itemIn, int scheduledTime);
}
