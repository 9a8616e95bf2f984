/*
 * Registers a waterloggable, horizontally facing block under "xkdeco:ventiduct_oblique" with a
 * matching item and a client render layer. The registration path matches the other ventiduct
 * element: the block supplier builds CustomBlock, and the item supplier then reads the injected
 * static block field. What sets this block apart is its outline. It is built from seven stacked
 * slices that climb along the axis picked by FACING, hollowed by seven inner slices. Placement,
 * rotation, mirroring, fluid state, updates and drops all work through the same FACING and
 * WATERLOGGED state pair.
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
public class VentiductObliqueBlock extends XkdecoModElements.ModElement {
  /**
   * Stays null until Forge injects the registered block, so code that runs before registration
   * must not touch it.
   */
  @ObjectHolder("xkdeco:ventiduct_oblique")
  public static final Block block = null;
  public VentiductObliqueBlock(XkdecoModElements instance) {
    super(instance, 750);
  }

  @Override
  public void initElements() {
    elements.blocks.add(() -> new CustomBlock());
    // The supplier defers reading block and its registry name until the item is created, after the
    // block exists.
    elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
  }

  @OnlyIn(Dist.CLIENT)
  @Override
  public void clientLoad(FMLClientSetupEvent event) {
    // This runs only on the client, and it depends on the injected block being present.
    RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
  }

  public static class CustomBlock extends Block implements IWaterLoggable {
    /**
     * These two properties are only usable because func_206840_a declares them for this block.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public CustomBlock() {
      // Neither lambda looks at its input: one always yields 0, and the other always answers
      // false.
      super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
      // Until placement sets them, states start facing NORTH and not waterlogged.
      this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
      setRegistryName("ventiduct_oblique");
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
      Vector3d offset = state.func_191059_e(world, pos);
      // EAST shares the default branch. The four branches differ only in which horizontal axis the
      // slices step along and toward which side they climb, with the 4-wide, 16-high slice at the
      // low end and the 2-wide, 28-high slice at the high end.
      switch(state.func_177229_b(FACING)) {
        // In this branch the inner slices cover x 0..16 without a gap, so the channel opens at
        // both x faces. Their floors are 2 or more, so the bottom stays closed.
        case EAST:
        default: {
          // The outer shape is one 4-wide and six 2-wide slices along the first coordinate. The top
          // rises by 2 per slice, from 16 up to 28, which is past 16, and the last two slices lift
          // their floor to 2 and then 4. Each inner slice sits 2 inside its outer slice, leaving a
          // 2-unit wall all round. For example, the last slice is 4..28 outside and 6..26 inside,
          // and the first is 0..16 outside and 2..14 inside.
          return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(4, 0, 0, 0, 16, 16), func_208617_a(6, 0, 0, 4, 18, 16), func_208617_a(8, 0, 0, 6, 20, 16), func_208617_a(10, 0, 0, 8, 22, 16), func_208617_a(12, 0, 0, 10, 24, 16), func_208617_a(14, 2, 0, 12, 26, 16), func_208617_a(16, 4, 0, 14, 28, 16)), VoxelShapes.func_216384_a(func_208617_a(4, 2, 2, 0, 14, 14), func_208617_a(6, 2, 2, 4, 16, 14), func_208617_a(8, 2, 2, 6, 18, 14), func_208617_a(10, 2, 2, 8, 20, 14), func_208617_a(12, 2, 2, 10, 22, 14), func_208617_a(14, 4, 2, 12, 24, 14), func_208617_a(16, 6, 2, 14, 26, 14)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
        }
        case NORTH: {
          // For NORTH the slices step along z from 16 down to 0. The slice at z 12..16 is 16 high,
          // and the one at z 0..2 has a floor of 4 and a top of 28, so the outline climbs toward
          // the z = 0 side. The inner slices run contiguously from z 16 to z 0, which leaves both
          // z faces open.
          return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(0, 0, 12, 16, 16, 16), func_208617_a(0, 0, 10, 16, 18, 12), func_208617_a(0, 0, 8, 16, 20, 10), func_208617_a(0, 0, 6, 16, 22, 8), func_208617_a(0, 0, 4, 16, 24, 6), func_208617_a(0, 2, 2, 16, 26, 4), func_208617_a(0, 4, 0, 16, 28, 2)), VoxelShapes.func_216384_a(func_208617_a(2, 2, 12, 14, 14, 16), func_208617_a(2, 2, 10, 14, 16, 12), func_208617_a(2, 2, 8, 14, 18, 10), func_208617_a(2, 2, 6, 14, 20, 8), func_208617_a(2, 2, 4, 14, 22, 6), func_208617_a(2, 4, 2, 14, 24, 4), func_208617_a(2, 6, 0, 14, 26, 2)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
        }
        case WEST: {
          // For WEST the slices step along x from 16 down to 0, with z spanning the full 0..16
          // outside and 2..14 inside. The tallest slice sits at x 0..2, so the climb runs toward x
          // = 0, and the contiguous inner slices leave both x faces open.
          return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(12, 0, 16, 16, 16, 0), func_208617_a(10, 0, 16, 12, 18, 0), func_208617_a(8, 0, 16, 10, 20, 0), func_208617_a(6, 0, 16, 8, 22, 0), func_208617_a(4, 0, 16, 6, 24, 0), func_208617_a(2, 2, 16, 4, 26, 0), func_208617_a(0, 4, 16, 2, 28, 0)), VoxelShapes.func_216384_a(func_208617_a(12, 2, 14, 16, 14, 2), func_208617_a(10, 2, 14, 12, 16, 2), func_208617_a(8, 2, 14, 10, 18, 2), func_208617_a(6, 2, 14, 8, 20, 2), func_208617_a(4, 2, 14, 6, 22, 2), func_208617_a(2, 4, 14, 4, 24, 2), func_208617_a(0, 6, 14, 2, 26, 2)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
        }
        case SOUTH: {
          // For SOUTH the slices step along z from 0 up to 16, so the 28-high slice sits at z
          // 14..16. For example, its inner slice is y 6..26, which keeps 2 units of wall above the
          // outer floor of 4 and below the top of 28.
          return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(16, 0, 4, 0, 16, 0), func_208617_a(16, 0, 6, 0, 18, 4), func_208617_a(16, 0, 8, 0, 20, 6), func_208617_a(16, 0, 10, 0, 22, 8), func_208617_a(16, 0, 12, 0, 24, 10), func_208617_a(16, 2, 14, 0, 26, 12), func_208617_a(16, 4, 16, 0, 28, 14)), VoxelShapes.func_216384_a(func_208617_a(14, 2, 4, 2, 14, 0), func_208617_a(14, 2, 6, 2, 16, 4), func_208617_a(14, 2, 8, 2, 18, 6), func_208617_a(14, 2, 10, 2, 20, 8), func_208617_a(14, 2, 12, 2, 22, 10), func_208617_a(14, 4, 14, 2, 24, 12), func_208617_a(14, 6, 16, 2, 26, 14)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
        }
      }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
      // Declaring FACING and WATERLOGGED here is what makes setting them in the constructor and at
      // placement valid.
      builder.func_206894_a(FACING, WATERLOGGED);
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
      // Rotation turns FACING only and leaves WATERLOGGED as it was.
      return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
      // The mirror result is computed from FACING alone, so the climbing direction of the outline
      // follows FACING afterwards.
      return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
      // Only an exact match with Fluids.field_204546_a at the placement position counts. Any other
      // fluid, or an empty position, places the block dry.
      boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
      return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, isWaterlogged);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
      // A waterlogged state reports that fluid, and the dry case defers to the parent. Together
      // with placement, this keeps WATERLOGGED and the reported fluid in step.
      return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
      // Dry states skip the fluid call entirely, and either way the parent decides the returned
      // state.
      if (stateIn.func_177229_b(WATERLOGGED)) {
        // This uses the block's own position, the same fluid, and a value that the fluid derives
        // from this world.
        worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
      }

      return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
      List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
      // Whatever the parent's drops contain is kept as is, provided the list is not empty.
      if (!dropsOriginal.isEmpty())
        return dropsOriginal;
      // This is the fallback for an empty parent result: one stack of this block with count 1,
      // held in an immutable list.
      return Collections.singletonList(new ItemStack(this, 1));
    }
  }
}
