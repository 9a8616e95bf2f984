// Stand-in for the game's IWorld: a world that can schedule fluid updates.
package net.minecraft.world;

import net.minecraft.fluid.Fluid;

public interface IWorld extends IWorldReader {
	/**
	 * getPendingFluidTicks
	 */
	ITickList<Fluid> func_205219_F_();
}
