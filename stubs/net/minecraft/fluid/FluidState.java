// Stand-in for the game's FluidState: the fluid at a place (whether it falls is not kept: nothing here reads it).
package net.minecraft.fluid;

public class FluidState {
	private final Fluid fluid;

	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	/**
	 * getFluid
	 */
	public Fluid func_206886_c() {
		return fluid;
	}
}
