// Stand-in for the game's FenceGateBlock: declares the gate's states and tells whether it lies along a side; its other game behaviour is not rebuilt.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class FenceGateBlock extends HorizontalBlock {
	/**
	 * The game's gate shares open, powered and in_wall with BlockStateProperties; these private
	 * copies are not those.
	 */
	private static final BooleanProperty OPEN = BooleanProperty.create("open");
	private static final BooleanProperty POWERED = BooleanProperty.create("powered");
	private static final BooleanProperty IN_WALL = BooleanProperty.create("in_wall");

	public FenceGateBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(OPEN, false).func_206870_a(POWERED, false)
				.func_206870_a(IN_WALL, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D, OPEN, POWERED, IN_WALL);
	}

	/**
	 * isParallel: whether the gate, seen from the side it is reached through, lies across that
	 * side rather than pointing into it.
	 */
	public static boolean func_220253_a(BlockState state, Direction direction) {
		return state.func_177229_b(field_185512_D).getAxis() == direction.rotateY().getAxis();
	}
}
