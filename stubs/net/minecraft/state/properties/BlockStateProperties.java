// Stand-in for the game's BlockStateProperties: the shared properties that the mod names.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;

public class BlockStateProperties {
	/**
	 * WATERLOGGED
	 */
	public static final BooleanProperty field_208198_y = BooleanProperty.create("waterlogged");
	/**
	 * DOUBLE_BLOCK_HALF
	 */
	public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.create("half", DoubleBlockHalf.class);
}
