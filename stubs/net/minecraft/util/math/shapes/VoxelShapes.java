// Stand-in for the game's VoxelShapes: boxes and their combinations.
package net.minecraft.util.math.shapes;

public final class VoxelShapes {
	private VoxelShapes() {
	}

	public static VoxelShape fullCube() {
		return create(0, 0, 0, 1, 1, 1);
	}

	/**
	 * The box between two corners in block units, given in any order.
	 */
	public static VoxelShape create(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape() {
			@Override
			public boolean contains(double x, double y, double z) {
				return between(x, x1, x2) && between(y, y1, y2) && between(z, z1, z2);
			}
		};
	}

	private static boolean between(double value, double bound1, double bound2) {
		return value > Math.min(bound1, bound2) && value < Math.max(bound1, bound2);
	}

	/**
	 * or: the union of all the shapes.
	 */
	public static VoxelShape func_216384_a(VoxelShape shape, VoxelShape... others) {
		for (VoxelShape other : others)
			shape = func_197872_a(shape, other);
		return shape;
	}

	/**
	 * or
	 */
	public static VoxelShape func_197872_a(VoxelShape shape1, VoxelShape shape2) {
		return func_197878_a(shape1, shape2, (first, second) -> first || second);
	}

	/**
	 * combineAndSimplify
	 */
	public static VoxelShape func_197878_a(VoxelShape shape1, VoxelShape shape2, IBooleanFunction function) {
		return new VoxelShape() {
			@Override
			public boolean contains(double x, double y, double z) {
				return function.apply(shape1.contains(x, y, z), shape2.contains(x, y, z));
			}
		};
	}
}
