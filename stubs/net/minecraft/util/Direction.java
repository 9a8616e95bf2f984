// Stand-in for the game's Direction: the six directions and the arithmetic on them that the mod and the stand-in use.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	/**
	 * getOpposite
	 */
	public Direction func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	/**
	 * A quarter turn clockwise seen from above; UP and DOWN have none.
	 */
	public Direction rotateY() {
		switch (this) {
			case NORTH:
				return EAST;
			case EAST:
				return SOUTH;
			case SOUTH:
				return WEST;
			case WEST:
				return NORTH;
			default:
				throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	public Axis getAxis() {
		return ordinal() < 2 ? Axis.Y : ordinal() < 4 ? Axis.Z : Axis.X;
	}

	public enum Axis {
		X, Y, Z
	}
}
