// Stand-in for the game's Fluid: a fluid and the ticks between its updates.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
	private final int tickRate;

	Fluid(int tickRate) {
		this.tickRate = tickRate;
	}

	/**
	 * getStillFluidState
	 */
	public FluidState func_207204_a(boolean falling) {
		return new FluidState(this);
	}

	/**
	 * getTickRate
	 */
	public int func_205569_a(IWorldReader world) {
		return tickRate;
	}
}
