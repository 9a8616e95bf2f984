// Stand-in for the game's Mirror: LEFT_RIGHT swaps north and south, FRONT_BACK swaps west and east.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/**
	 * toRotation: a direction this mirror swaps turns by half a turn, any other stays.
	 */
	public Rotation func_185800_a(Direction facing) {
		Direction.Axis swapped = this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
		return facing.getAxis() == swapped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
