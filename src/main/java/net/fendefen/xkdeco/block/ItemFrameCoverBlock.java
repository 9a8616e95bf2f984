/*
 * Registers a decorative block that six directions can face and that can hold water, with a block
 * item in the basic item group. The block's outline is a hollow frame whose side depends on
 * FACING. initElements queues suppliers for the block and the item. The item supplier reads the
 * static block field, so it can only run after that field has been filled. Placement sets FACING
 * and WATERLOGGED, and the shape, rotation, mirror, fluid and neighbour-update methods all read
 * those two properties back.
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
public class ItemFrameCoverBlock extends XkdecoModElements.ModElement {
	/**
	 * Declared final and null here; Forge's ObjectHolder injection fills it with the block
	 * registered under this id, so reading it earlier yields null.
	 */
	@ObjectHolder("xkdeco:item_frame_cover")
	public static final Block block = null;

	public ItemFrameCoverBlock(XkdecoModElements instance) {
		super(instance, 854);
	}

	@Override
	public void initElements() {
		// Passed as a supplier, so the CustomBlock is built only when the supplier is invoked, not
		// during initElements.
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so block and item share one id; this throws
		// if block is still null when the supplier runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoBasicItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only: sets the render layer the block is drawn in, which its model needs to
		// render correctly.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		/**
		 * Reuses DirectionalBlock's property, so all six directions are valid values, including UP
		 * and DOWN.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(0.2f, 10f).func_235838_a_(s -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH and is dry; placement replaces both values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("item_frame_cover");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Each branch applies this per-position offset to the shape it returns, so the outline
			// moves with the state's model offset.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each case builds an outer box and an inner box from corner values and joins them
			// through the IBooleanFunction field. For NORTH the outer box spans 1..15 on x and y
			// and 12..16 on z, and the inner box spans 2..14 and 13..16, so the two differ by a
			// one-unit rim and a one-unit back.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(1, 1, 12, 15, 15, 16)),
						VoxelShapes.func_216384_a(func_208617_a(2, 2, 13, 14, 14, 16)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				// EAST keeps its depth on x between 0 and 4, the opposite side from WEST's 12..16,
				// with the same one-unit inset for the inner box.
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(4, 1, 1, 0, 15, 15)),
						VoxelShapes.func_216384_a(func_208617_a(3, 2, 2, 0, 14, 14)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(12, 1, 15, 16, 15, 1)),
						VoxelShapes.func_216384_a(func_208617_a(13, 2, 14, 16, 14, 2)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// UP places the depth on y between 0 and 4, and DOWN uses 12..16.
			case UP:
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(1, 4, 1, 15, 0, 15)),
						VoxelShapes.func_216384_a(func_208617_a(2, 3, 2, 14, 0, 14)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case DOWN:
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(1, 12, 15, 15, 16, 1)),
						VoxelShapes.func_216384_a(func_208617_a(2, 13, 14, 14, 16, 2)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// With cases for NORTH, EAST, WEST, UP and DOWN, only SOUTH reaches this branch; its
			// depth lies on z between 0 and 4.
			default:
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(15, 1, 4, 1, 15, 0)),
						VoxelShapes.func_216384_a(func_208617_a(14, 2, 3, 2, 14, 0)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be declared here, because the constructor and placement set
			// them on states and a state only accepts declared properties.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING turns with the rotation; WATERLOGGED is carried over unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is resolved against the current facing, and the result is handed to the
			// state, so WATERLOGGED is left as it is.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING comes from the clicked face, so the frame's depth ends up against the block
			// that was clicked.
			Direction facing = context.func_196000_l();
			// True only when the fluid at the target position is exactly the Fluids constant that
			// the fluid-state method below returns for waterlogged blocks.
			boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, facing).func_206870_a(WATERLOGGED, isWaterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports that fluid with a false argument, and a dry state falls
			// back to the superclass fluid state.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// On every neighbour update of a waterlogged block, the position is registered with
			// the fluid and a delay that the fluid derives from the world, so the contained fluid
			// keeps reacting to changes around it.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}

			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot-table result is used whenever it has any entries.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Falls back to one item of this block, so it still drops when the loot table returns
			// nothing; the returned list is immutable.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
