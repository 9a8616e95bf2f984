/*
 * Registers a mahogany desk block and its item with the mod's element lists, then defines the
 * block's behaviour: a horizontal FACING and a WATERLOGGED flag, a fixed outline of top slab and
 * corner posts, placement that checks the fluid already at the target position, and a drop of
 * itself when the loot table yields nothing. The block supplier builds CustomBlock. The static
 * block field is filled in from the registry afterwards, and only then can the item supplier and
 * the client render-layer setup use it.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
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
import net.fendefen.xkdeco.itemgroup.XkDecoOrientalItemGroup;

// Mahogany Desk; a waterloggable block facing horizontally, with a tabletop on four legs
@XkdecoModElements.ModElement.Tag
public class MahoganyDeskBlock extends XkdecoModElements.ModElement {
	/**
	 * Holds null until the registry entry named "xkdeco:mahogany_desk" is injected after block
	 * registration, so anything reading it must run after that point.
	 */
	@ObjectHolder("xkdeco:mahogany_desk")
	public static final Block block = null;
	public MahoganyDeskBlock(XkdecoModElements instance) {
		super(instance, 147);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() runs when the supplier is called, not when it is added, so the
		// item takes the block's name and the supplier throws if block is still null at that
		// moment.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoOrientalItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("mahogany_desk");
			// Default state is NORTH and dry. Placement below overwrites both values, so this only
			// matters for states created without a placement context.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)
					.func_206870_a(WATERLOGGED, false));
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The shape chosen in each case is shifted by this offset vector, which the state
			// computes for this position, so every facing gets the same shift.
			Vector3d offset = state.func_191059_e(world, pos);
			switch(state.func_177229_b(FACING)) {
				// Any FACING value not listed falls through to the SOUTH shape.
				default:
				case SOUTH:
					// The numbers name a slab from height 8 to 16 over the whole 16 by 16 square
					// plus four 2 by 2 posts from 0 to 8, for example x 0 to 2 and z 14 to 16. The
					// other cases list the same slab and posts, starting from different corners.
					return VoxelShapes.func_216384_a(func_208617_a(16d, 8d, 16d, 0d, 16d, 0d),
							func_208617_a(2d, 0d, 16d, 0d, 8d, 14d), func_208617_a(2d, 0d, 2d, 0d, 8d, 0d),
							func_208617_a(16d, 0d, 2d, 14d, 8d, 0d), func_208617_a(16d, 0d, 16d, 14d, 8d, 14d))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes.func_216384_a(func_208617_a(0d, 8d, 16d, 16d, 16d, 0d),
							func_208617_a(0d, 0d, 2d, 2d, 8d, 0d), func_208617_a(14d, 0d, 2d, 16d, 8d, 0d),
							func_208617_a(14d, 0d, 16d, 16d, 8d, 14d), func_208617_a(0d, 0d, 16d, 2d, 8d, 14d))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case NORTH:
					return VoxelShapes.func_216384_a(func_208617_a(0d, 8d, 0d, 16d, 16d, 16d),
							func_208617_a(14d, 0d, 0d, 16d, 8d, 2d), func_208617_a(14d, 0d, 14d, 16d, 8d, 16d),
							func_208617_a(0d, 0d, 14d, 2d, 8d, 16d), func_208617_a(0d, 0d, 0d, 2d, 8d, 2d))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes.func_216384_a(func_208617_a(16d, 8d, 0d, 0d, 16d, 16d),
							func_208617_a(16d, 0d, 14d, 14d, 8d, 16d), func_208617_a(2d, 0d, 14d, 0d, 8d, 16d),
							func_208617_a(2d, 0d, 0d, 0d, 8d, 2d), func_208617_a(16d, 0d, 0d, 14d, 8d, 2d))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING and WATERLOGGED must both be registered here, because the constructor's
			// default state and every with-call in this class set them.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation changes only FACING. WATERLOGGED carries over unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a value derived from the current FACING, and that value is
			// applied back to the state, so WATERLOGGED again carries over unchanged.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// This is true only when the fluid at the placement position is the same fluid object
			// that the fluid-state method returns for a waterlogged desk, so placing into that
			// fluid keeps it there.
			boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING is derived from the direction the placement context reports rather than
			// fixed, so the same item can produce any of the four shapes' orientations.
			return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d())
					.func_206870_a(WATERLOGGED, isWaterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged desk reports that fluid's state built with false; a dry desk falls
			// back to the inherited fluid state.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState,
				IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
			// Only waterlogged desks queue their fluid at this position, with a delay the fluid
			// computes for this world. Dry desks go straight to the inherited neighbour update.
			if(stateIn.func_177229_b(WATERLOGGED))
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a,
						Fluids.field_204546_a.func_205569_a(worldIn));
			return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
		}

		@Override
		public MaterialColor func_235697_s_() {
			// The map colour is the same for every state.
			return MaterialColor.field_151645_D;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned untouched. Only an empty one is replaced, so a
			// desk with no loot entries drops exactly one desk item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
