// Stand-in for the game's LeavesBlock: declares the leaves' states; their game behaviour is not rebuilt.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class LeavesBlock extends Block {
	private static final IntegerProperty DISTANCE = IntegerProperty.create("distance", 1, 7);
	private static final BooleanProperty PERSISTENT = BooleanProperty.create("persistent");

	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(DISTANCE, 7).func_206870_a(PERSISTENT, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(DISTANCE, PERSISTENT);
	}
}
