// Stand-in for the game's VoxelShape: a solid region in block units that tells a point inside it from one outside.
package net.minecraft.util.math.shapes;

public abstract class VoxelShape {
	/**
	 * Whether the point, in block units, lies inside the shape (a box's faces count as outside).
	 */
	public abstract boolean contains(double x, double y, double z);

	/**
	 * withOffset
	 */
	public VoxelShape func_197751_a(double xOffset, double yOffset, double zOffset) {
		VoxelShape shape = this;
		return new VoxelShape() {
			@Override
			public boolean contains(double x, double y, double z) {
				return shape.contains(x - xOffset, y - yOffset, z - zOffset);
			}
		};
	}
}
