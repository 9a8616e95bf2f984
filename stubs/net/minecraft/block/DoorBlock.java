// Stand-in for the game's DoorBlock: declares the door's states; its game behaviour is not rebuilt.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoorHingeSide;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;

public class DoorBlock extends Block {
	/**
	 * These are private copies here; the game's door shares them with BlockStateProperties, so a
	 * state here cannot be read through those.
	 */
	private static final BooleanProperty OPEN = BooleanProperty.create("open");
	private static final EnumProperty<DoorHingeSide> HINGE = EnumProperty.create("hinge", DoorHingeSide.class);
	private static final BooleanProperty POWERED = BooleanProperty.create("powered");

	protected DoorBlock(AbstractBlock.Properties builder) {
		super(builder);
		this.func_180632_j(this.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH).func_206870_a(OPEN, false)
				.func_206870_a(HINGE, DoorHingeSide.LEFT).func_206870_a(POWERED, false).func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(BlockStateProperties.field_208163_P, HorizontalBlock.field_185512_D, OPEN, HINGE, POWERED);
	}
}
