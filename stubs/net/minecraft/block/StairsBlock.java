// Stand-in for the game's StairsBlock, with Forge's constructor: declares the stairs' states; their game behaviour is not rebuilt.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;

public class StairsBlock extends Block implements IWaterLoggable {
	private static final EnumProperty<Half> HALF = EnumProperty.create("half", Half.class);
	private static final EnumProperty<StairsShape> SHAPE = EnumProperty.create("shape", StairsShape.class);

	/**
	 * Forge asks for the model block's state only when the stairs need it; nothing here does.
	 */
	public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH).func_206870_a(HALF, Half.BOTTOM)
				.func_206870_a(SHAPE, StairsShape.STRAIGHT).func_206870_a(BlockStateProperties.field_208198_y, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(HorizontalBlock.field_185512_D, HALF, SHAPE, BlockStateProperties.field_208198_y);
	}
}
