// Stand-in for the game's FourWayBlock: declares the states of a block that joins its four horizontal neighbours (fences, panes).
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class FourWayBlock extends Block implements IWaterLoggable {
	private static final BooleanProperty[] SIDES = { BooleanProperty.create("north"), BooleanProperty.create("east"), BooleanProperty.create("south"),
			BooleanProperty.create("west") };

	/**
	 * The game's constructor also takes the sizes of its shapes; none are built here.
	 */
	protected FourWayBlock(AbstractBlock.Properties properties) {
		super(properties);
		BlockState state = this.func_176223_P().func_206870_a(BlockStateProperties.field_208198_y, false);
		for (BooleanProperty side : SIDES)
			state = state.func_206870_a(side, false);
		this.func_180632_j(state);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(SIDES).func_206894_a(BlockStateProperties.field_208198_y);
	}
}
