/*
 * Registers a facing, waterloggable table block and its item, and sets its client render layer.
 * The state holds FACING and WATERLOGGED. Both are declared in func_206840_a and default to NORTH
 * and false in the constructor. Placement sets FACING opposite to the context's direction and sets
 * WATERLOGGED from the fluid found at the target position. The outline shape is chosen per FACING
 * and shifted by the state's offset vector, and the stored WATERLOGGED flag drives both the
 * reported fluid state and the fluid call made on state updates.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoPunkItemGroup;

@XkdecoModElements.ModElement.Tag
public class TechTableBigcircleBlock extends XkdecoModElements.ModElement {
	@ObjectHolder("xkdeco:tech_table_bigcircle")
	public static final Block block = null;
	public TechTableBigcircleBlock(XkdecoModElements instance) {
		super(instance, 823);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier dereferences block, so it must be evaluated only after ObjectHolder
		// injection has filled that field.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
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
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 9).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true).func_235828_a_((bs, br, bp) -> false));
			// Starts with FACING NORTH and WATERLOGGED false; both must be among the properties
			// added in func_206840_a for these calls to work.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("tech_table_bigcircle");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			// Returns true for every state, world and position.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every box below is translated by the x, y and z of this state's offset vector.
			Vector3d offset = state.func_191059_e(world, pos);
			switch(state.func_177229_b(FACING)) {
				// Three stacked boxes: a base spanning height 0 to 2, a post from 2 to 10, and a
				// top from 10 to 16.
				case NORTH: {
					return VoxelShapes.func_216384_a(
							func_208617_a(2,0,2,14,2,14), 
							func_208617_a(3,2,3,13,10,13), 
							func_208617_a(0,10,0,16,16,16)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				// EAST, WEST and default list the same boxes with corners swapped on x, on z or on
				// both. The range on each axis is unchanged, for example 2 to 14 for the base.
				case EAST: {
					return VoxelShapes.func_216384_a(
							func_208617_a(14,0,2,2,2,14), 
							func_208617_a(13,2,3,3,10,13), 
							func_208617_a(16,10,0,0,16,16)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case WEST: {
					return VoxelShapes.func_216384_a(
							func_208617_a(2,0,14,14,2,2), 
							func_208617_a(3,2,13,13,10,3), 
							func_208617_a(0,10,16,16,16,0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				// Reached for every FACING value not matched above.
				default: {
					return VoxelShapes.func_216384_a(
							func_208617_a(14,0,14,2,2,2), 
							func_208617_a(13,2,13,3,10,3), 
							func_208617_a(16,10,16,0,16,0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Replaces FACING with the Rotation's mapping of it and leaves WATERLOGGED as it was.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the fluid at the placement position is exactly Fluids.field_204546_a,
			// so any other fluid places the block dry.
			boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING is stored as the opposite of the context's func_195992_f direction.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, isWaterlogged);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// The stored flag alone decides the reported fluid; the world's actual fluid is not
			// checked here.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Runs on every invocation while the flag is true, before the state goes to the
				// superclass, whose result is returned unchanged.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Empty superclass loot becomes a one-item list holding this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
