/*
 * Registers a wall-mounted cover block and its item, and defines how the block behaves. The
 * element queues suppliers for the block and the item. The static block field is then filled with
 * the registered block, and the client hook uses it to set a render layer. The nested block stores
 * a facing and a waterlogged flag, and placement sets both. The facing picks one of six outline
 * shapes, and the flag decides the reported fluid and the water ticks scheduled when a neighbour
 * changes.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoBasicItemGroup;

@XkdecoModElements.ModElement.Tag
public class GlowItemFrameCoverBlock extends XkdecoModElements.ModElement {
	/**
	 * The field stays null in code until the registry injects the block registered under this
	 * name, so the item supplier and clientLoad both need that injection done first.
	 */
	@ObjectHolder("xkdeco:glow_item_frame_cover")
	public static final Block block = null;
	public GlowItemFrameCoverBlock(XkdecoModElements instance) {
		super(instance, 863);
	}

	@Override
	public void initElements() {
		// The item supplier reads block when it runs, not when it is queued, so it must run after
		// the block is injected; otherwise getRegistryName is called on null.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoBasicItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * This runs only on the client and sets the layer the block is drawn in.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// The int lambda returns 12 for every state, and the three position predicates are
			// constants, so none of these properties vary with state or position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(0.5f, 10)
					.func_235838_a_(s -> 12).func_226896_b_().func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true)
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("glow_item_frame_cover");
			// The super constructor has already built the state container at this point, so FACING
			// and WATERLOGGED exist; placement overwrites both defaults.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset comes from the state and position and is added to whichever shape the
			// switch picks.
			Vector3d offset = state.func_191059_e(world, pos);
			// frame outline: outer box combined with the inner recess, per facing
			switch(state.func_177229_b(FACING)) {
				// For NORTH, the outer box spans x and y from 1 to 15 and z from 12 to 16, and the
				// inner box spans 2 to 14 and z 13 to 16. They differ by a one-pixel rim and a
				// back layer at z 12 to 13, on the side opposite the facing.
				case NORTH:
					return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(1, 1, 12, 15, 15, 16)), VoxelShapes.func_216384_a(func_208617_a(2, 2, 13, 14, 14, 16)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(4, 1, 1, 0, 15, 15)), VoxelShapes.func_216384_a(func_208617_a(3, 2, 2, 0, 14, 14)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(12, 1, 15, 16, 15, 1)), VoxelShapes.func_216384_a(func_208617_a(13, 2, 14, 16, 14, 2)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case UP:
					return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(1, 4, 1, 15, 0, 15)), VoxelShapes.func_216384_a(func_208617_a(2, 3, 2, 14, 0, 14)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case DOWN:
					return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(1, 12, 15, 15, 16, 1)), VoxelShapes.func_216384_a(func_208617_a(2, 13, 14, 14, 16, 2)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Only SOUTH reaches this case, because it is the one direction not listed; it
				// mirrors NORTH onto z 0 to 4.
				default:
					return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(15, 1, 4, 1, 15, 0)), VoxelShapes.func_216384_a(func_208617_a(14, 2, 3, 2, 14, 0)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		/**
		 * Without both properties here, the default state in the constructor and every with() call
		 * on FACING or WATERLOGGED would fail.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		/**
		 * The mirror becomes the rotation that maps the current facing onto its mirror image, and
		 * the whole state is rotated by it, which goes through the rotate override.
		 */
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			// The state is waterlogged only if the fluid at the target position is the very water
			// constant; any other fluid, or no fluid, gives false.
			boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, facing).func_206870_a(WATERLOGGED, isWaterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// Each neighbour update on a waterlogged cover schedules a water tick at water's own
			// rate, so nearby water keeps flowing.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// no loot table entries: drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
