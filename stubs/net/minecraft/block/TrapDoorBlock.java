// Stand-in for the game's TrapDoorBlock: declares the trapdoor's states; its game behaviour is not rebuilt.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.util.Direction;

/**
 * Has the game's five states and closed, bottom, north default, but no shapes, opening on use or
 * redstone response.
 */
public class TrapDoorBlock extends HorizontalBlock implements IWaterLoggable {
	private static final BooleanProperty OPEN = BooleanProperty.create("open");
	private static final EnumProperty<Half> HALF = EnumProperty.create("half", Half.class);
	private static final BooleanProperty POWERED = BooleanProperty.create("powered");

	protected TrapDoorBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(OPEN, false).func_206870_a(HALF, Half.BOTTOM)
				.func_206870_a(POWERED, false).func_206870_a(BlockStateProperties.field_208198_y, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D, OPEN, HALF, POWERED, BlockStateProperties.field_208198_y);
	}
}
