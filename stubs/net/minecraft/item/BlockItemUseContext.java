// Stand-in for the game's BlockItemUseContext: where a block is being placed, the face clicked and where the placer looks.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final World world;
	private final BlockPos pos;
	private final Direction face;
	private final Direction placementHorizontalFacing;
	private final Direction nearestLookingDirection;

	/**
	 * Takes each value directly; the game's context derives them from the player, hand and hit
	 * result.
	 */
	public BlockItemUseContext(World world, BlockPos pos, Direction face, Direction placementHorizontalFacing, Direction nearestLookingDirection) {
		this.world = world;
		this.pos = pos;
		this.face = face;
		this.placementHorizontalFacing = placementHorizontalFacing;
		this.nearestLookingDirection = nearestLookingDirection;
	}

	/**
	 * getWorld
	 */
	public World func_195991_k() {
		return world;
	}

	/**
	 * getPos
	 */
	public BlockPos func_195995_a() {
		return pos;
	}

	/**
	 * getFace
	 */
	public Direction func_196000_l() {
		return face;
	}

	/**
	 * getPlacementHorizontalFacing
	 */
	public Direction func_195992_f() {
		return placementHorizontalFacing;
	}

	/**
	 * getNearestLookingDirection
	 */
	public Direction func_196010_d() {
		return nearestLookingDirection;
	}
}
