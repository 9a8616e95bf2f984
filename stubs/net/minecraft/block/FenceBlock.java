// Stand-in for the game's FenceBlock: declares the fence's states and which neighbours it joins; its other game behaviour is not rebuilt.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceBlock extends FourWayBlock {
	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/**
	 * canConnect: the game's rule, with its test of the fence tags reduced to "is a fence".
	 */
	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		Block block = state.func_177230_c();
		// Wooden and nether brick fences join here, unlike in the game.
		return !func_220073_a(block) && isSideSolid || block instanceof FenceBlock || block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
	}
}
