// Stand-in for the game's IBooleanFunction: how two shapes combine, point by point.
package net.minecraft.util.math.shapes;

public interface IBooleanFunction {
	/**
	 * ONLY_FIRST: inside the first shape and not inside the second.
	 */
	IBooleanFunction field_223234_e_ = (first, second) -> first && !second;

	boolean apply(boolean first, boolean second);
}
