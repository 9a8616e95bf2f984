// Stand-in for the game's IBlockReader: what can be read of the blocks around a position.
package net.minecraft.world;

import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
	/**
	 * getFluidState
	 */
	FluidState func_204610_c(BlockPos pos);
}
