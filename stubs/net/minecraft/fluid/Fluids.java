// Stand-in for the game's Fluids: no fluid, and water with the game's tick rate of 5.
package net.minecraft.fluid;

public class Fluids {
	/**
	 * EMPTY
	 */
	public static final Fluid field_204541_a = new Fluid(0);
	/**
	 * WATER
	 */
	public static final Fluid field_204546_a = new Fluid(5);
}
