/*
 * Defines a four-way, waterloggable block and its oriental-tab item, both queued as suppliers, and
 * sets its render layer on the client. Each state carries FACING and WATERLOGGED: placement sets
 * them, rotation and mirroring transform FACING, and WATERLOGGED decides the fluid the block
 * reports and whether neighbour updates notify the world about it. The interaction shape is built
 * per facing from one top piece and four corner pieces, then shifted by the state's offset. If the
 * parent loot lookup is empty, the block drops one copy of itself.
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

@XkdecoModElements.ModElement.Tag
public class EbonyDeskBlock extends XkdecoModElements.ModElement {
	/**
	 * Injected by Forge with the block registered as xkdeco:ebony_desk. It stays null before
	 * registration.
	 */
	@ObjectHolder("xkdeco:ebony_desk")
	public static final Block block = null;
	public EbonyDeskBlock(XkdecoModElements instance) {
		super(instance, 138);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred so the injected block is present when its registry name is copied to the item.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoOrientalItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, and assumes block has already been injected when client setup fires.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Every state is a FACING and WATERLOGGED pair. All the methods below read or write these two
	 * properties, so any new property has to be declared in func_206840_a too.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		/**
		 * Shared with HorizontalBlock, so values follow that class's field_185512_D property.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// The constant lambdas return 0 for every state, and false for every state, reader and
			// position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f)
							.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Starts from the state container's base state and sets FACING to NORTH and
			// WATERLOGGED to false. Placement later replaces both values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("ebony_desk");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset is computed once and applied to whichever shape is chosen, so all facings
			// shift by the same amount. A zero offset leaves the shape unchanged.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each branch passes the same five groups of six numbers, with the horizontal values
			// rearranged for its facing. For example, NORTH's (14, 0, 0, 16, 8, 2) appears under
			// EAST as (16, 0, 14, 14, 8, 16), and the vertical values 0 and 8 stay put.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_216384_a(func_208617_a(0, 8, 0, 16, 16, 16),
							func_208617_a(14, 0, 0, 16, 8, 2), func_208617_a(14, 0, 14, 16, 8, 16),
									func_208617_a(0, 0, 14, 2, 8, 16), func_208617_a(0, 0, 0, 2, 8, 2))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes.func_216384_a(func_208617_a(16, 8, 0, 0, 16, 16),
							func_208617_a(16, 0, 14, 14, 8, 16), func_208617_a(2, 0, 14, 0, 8, 16),
									func_208617_a(2, 0, 0, 0, 8, 2), func_208617_a(16, 0, 0, 14, 8, 2))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes.func_216384_a(func_208617_a(0, 8, 16, 16, 16, 0),
							func_208617_a(0, 0, 2, 2, 8, 0), func_208617_a(14, 0, 2, 16, 8, 0),
									func_208617_a(14, 0, 16, 16, 8, 14), func_208617_a(0, 0, 16, 2, 8, 14))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Covers every FACING not listed above, which includes SOUTH.
				default:
					return VoxelShapes.func_216384_a(func_208617_a(16, 8, 16, 0, 16, 0),
							func_208617_a(2, 0, 16, 0, 8, 14), func_208617_a(2, 0, 2, 0, 8, 0),
									func_208617_a(16, 0, 2, 14, 8, 0), func_208617_a(16, 0, 16, 14, 8, 14))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Declares the only two properties this block sets. Setting a property that isn't
			// declared here would fail at runtime.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes under rotation, and WATERLOGGED is kept as it was.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Unlike rotation, this does not set FACING directly. It hands whatever mirrorIn
			// derives from the current FACING to the state's func_185907_a.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The block is waterlogged only when the fluid already at the placement position
			// equals Fluids.field_204546_a. Any other fluid, or none, leaves it dry.
			boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING comes from the context's func_195992_f() passed through func_176734_d().
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, isWaterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports the Fluids.field_204546_a state built with false. A dry
			// state reports whatever the parent class gives.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// Only waterlogged states pass currentPos and the fluid's func_205569_a(world) value
			// to the world's fluid list on each neighbour update.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			// The returned state always comes from the parent, so this override never changes
			// FACING or WATERLOGGED itself.
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		public MaterialColor func_235697_s_() {
			// Same colour for every facing and water state. Without @Override, a signature change
			// would compile silently.
			return MaterialColor.field_151650_B;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the parent list is empty, and drops one item whatever the facing or
			// water state.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
