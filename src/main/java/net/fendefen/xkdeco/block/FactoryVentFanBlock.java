/*
 * Registers a directional, waterloggable fan block and its item as one mod element, and on the
 * client gives the block its own render layer. initElements only queues suppliers. The block
 * supplier has to run before the item supplier, because the item reads the static block field that
 * registry injection fills. The inner block keeps two state properties. Placement sets both,
 * rotation and mirroring rewrite facing, the shape is picked from facing, and waterlogged drives
 * the fluid state and the fluid ticks.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoPunkItemGroup;

@XkdecoModElements.ModElement.Tag
public class FactoryVentFanBlock extends XkdecoModElements.ModElement {
	/**
	 * Null when the class loads; the registry injects the registered block under this name, so
	 * read it only after block registration, as the item supplier and clientLoad do.
	 */
	@ObjectHolder("xkdeco:factory_vent_fan")
	public static final Block block = null;
	/**
	 * The second argument is passed through unchanged to the element base.
	 */
	public FactoryVentFanBlock(XkdecoModElements instance) {
		super(instance, 770);
	}

	@Override
	public void initElements() {
		// Supplied lazily so the block is built during registration rather than when the element
		// is constructed.
		elements.blocks.add(() -> new CustomBlock());
		// The item copies its registry name from the block, so both are registered under one name.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	static public class CustomBlock extends Block implements IWaterLoggable {
		/**
		 * Both properties are shared constants rather than new ones, and the state builder
		 * override below must add them before any state can carry them.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Light level is 0 for every state, and the final predicate returns false for every
			// state and position; harvesting needs a pickaxe with a harvest level of at least 1.
			super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces north and is dry; placement overrides both values.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("factory_vent_fan");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every shape returned below is shifted by this state's offset at this position.
			Vector3d offset = state.func_191059_e(world, pos);
			// Full cube with the front and back fan openings cut out, per facing
			switch (state.func_177229_b(FACING)) {
			// The default label gives the switch a return on every path, while each of the six
			// directions also has its own case.
			case NORTH:
			default:
				// For NORTH, the 0..16 cube loses two boxes of 14x14x4 at x and y 1..15, one at z
				// 0..4 and one at z 12..16, leaving a 1-pixel rim on both ends and a solid middle
				// from z 4 to 12.
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(Block.func_208617_a(0, 0, 0, 16, 16, 16)),
						VoxelShapes.func_197872_a(Block.func_208617_a(1, 1, 0, 15, 15, 4), Block.func_208617_a(1, 1, 12, 15, 15, 16)), IBooleanFunction.field_223234_e_)
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(Block.func_208617_a(16, 0, 0, 0, 16, 16)),
						VoxelShapes.func_197872_a(Block.func_208617_a(16, 1, 1, 12, 15, 15), Block.func_208617_a(4, 1, 1, 0, 15, 15)), IBooleanFunction.field_223234_e_)
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(Block.func_208617_a(0, 0, 16, 16, 16, 0)),
						VoxelShapes.func_197872_a(Block.func_208617_a(0, 1, 15, 4, 15, 1), Block.func_208617_a(12, 1, 15, 16, 15, 1)), IBooleanFunction.field_223234_e_)
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case UP:
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(Block.func_208617_a(0, 16, 0, 16, 0, 16)),
						VoxelShapes.func_197872_a(Block.func_208617_a(1, 16, 1, 15, 12, 15), Block.func_208617_a(1, 4, 1, 15, 0, 15)), IBooleanFunction.field_223234_e_)
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case DOWN:
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(Block.func_208617_a(0, 0, 16, 16, 16, 0)),
						VoxelShapes.func_197872_a(Block.func_208617_a(1, 0, 15, 15, 4, 1), Block.func_208617_a(1, 12, 15, 15, 16, 1)), IBooleanFunction.field_223234_e_)
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH:
				return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(Block.func_208617_a(16, 0, 16, 0, 16, 0)),
						VoxelShapes.func_197872_a(Block.func_208617_a(15, 1, 16, 1, 15, 12), Block.func_208617_a(15, 1, 4, 1, 15, 0)), IBooleanFunction.field_223234_e_)
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Adds both properties to the state definition; without this, setting FACING or
			// WATERLOGGED on any state would throw.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The rotation turns the horizontal facings, while UP and DOWN come back unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into the rotation it implies for the current facing, and that
			// rotation is then applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only if the fluid at the target position is the same water constant that the
			// fluid state below reports.
			boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a())
					.func_206886_c() == Fluids.field_204546_a;
			// The fan faces opposite to where the placer is most nearly looking, so looking north
			// gives SOUTH and looking down gives UP.
			return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d()).func_206870_a(WATERLOGGED, isWaterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// Waterlogged states report non-falling water, and dry states defer to the base fluid
			// state.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState,
				IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Schedules a water tick here after the world's water tick delay, so water around
				// the block reacts to the neighbour change.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			// The base result is returned, so a neighbour change never alters facing or
			// waterlogged here.
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the loot table yields is returned untouched, and only an empty list falls
			// back to one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
