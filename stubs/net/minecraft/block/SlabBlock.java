// Stand-in for the game's SlabBlock: declares the slab's states; its game behaviour is not rebuilt.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;

/**
 * Has the game's states and default, but none of its shapes or placement rules.
 */
public class SlabBlock extends Block implements IWaterLoggable {
	/**
	 * TYPE
	 */
	public static final EnumProperty<SlabType> field_196505_a = EnumProperty.create("type", SlabType.class);

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(BlockStateProperties.field_208198_y, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a, BlockStateProperties.field_208198_y);
	}
}
