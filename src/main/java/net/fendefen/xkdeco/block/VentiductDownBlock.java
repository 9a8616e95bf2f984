/*
 * Registers a waterloggable block with a horizontal FACING under "xkdeco:ventiduct_down", together
 * with a matching item, and sets a client render layer for it. initElements queues two suppliers:
 * the block supplier builds CustomBlock, and the item supplier reads the injected static block
 * field, so it must run after the block is registered. CustomBlock keeps two state properties,
 * FACING and WATERLOGGED. Placement sets both of them, the shape method picks one of four hollow
 * outlines from FACING, and the fluid, update and drop methods work from WATERLOGGED and the
 * parent's results.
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
public class VentiductDownBlock extends XkdecoModElements.ModElement {
  /**
   * Forge fills this static final field with the block registered under this name, so it stays
   * null until registration has run, and every use of block below depends on that.
   */
  @ObjectHolder("xkdeco:ventiduct_down")
  public static final Block block = null;
  public VentiductDownBlock(XkdecoModElements instance) {
    super(instance, 747);
  }

  @Override
  public void initElements() {
    // Queued as a supplier, so CustomBlock is built when the registry asks for it, not when this
    // element is constructed.
    elements.blocks.add(() -> new CustomBlock());
    // The item reads block and its registry name inside the supplier; evaluating them any earlier
    // would hit the still-null field.
    elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
  }

  @OnlyIn(Dist.CLIENT)
  @Override
  public void clientLoad(FMLClientSetupEvent event) {
    // Runs only on the client and targets the injected block, so it also needs registration to
    // have finished.
    RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
  }

  public static class CustomBlock extends Block implements IWaterLoggable {
    /**
     * Both properties reuse the shared instances from the base classes, and both are declared in
     * func_206840_a so that the values set below exist on this block's states.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public CustomBlock() {
      // The two lambdas ignore their arguments: one yields 0 for every state, and the other
      // answers false for every state, reader and position.
      super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
      // Every state starts facing NORTH and not waterlogged, and func_196258_a overwrites both
      // values when the block is placed.
      this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
      setRegistryName("ventiduct_down");
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
      Vector3d offset = state.func_191059_e(world, pos);
      // EAST shares the default branch. Each branch combines a full 0..16 outer box with two inner
      // boxes: a 2..14 box that runs from y 0 up to 14, reaching the bottom face, and a side box
      // from y 2 to 14 that runs out to one vertical face.
      switch(state.func_177229_b(FACING)) {
        case EAST:
        default: {
          // Here the side box spans x 0..2, so the inner boxes reach the x = 0 face and the
          // bottom, and 2-unit walls remain on every other side.
          return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(16, 0, 0, 0, 16, 16)), VoxelShapes.func_197872_a(func_208617_a(14, 0, 2, 2, 14, 14), func_208617_a(2, 2, 2, 0, 14, 14)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
        }
        case NORTH: {
          // For NORTH the side box spans z 14..16, so the opening reaches the z = 16 face.
          return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 16, 16)), VoxelShapes.func_197872_a(func_208617_a(2, 0, 2, 14, 14, 14), func_208617_a(2, 2, 14, 14, 14, 16)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
        }
        case WEST: {
          // For WEST the side box spans x 14..16 and reaches the x = 16 face.
          return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(0, 0, 16, 16, 16, 0)), VoxelShapes.func_197872_a(func_208617_a(2, 0, 14, 14, 14, 2), func_208617_a(14, 2, 14, 16, 14, 2)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
        }
        case SOUTH: {
          // For SOUTH the side box spans z 0..2 and reaches the z = 0 face. Like every branch, it
          // moves its result by the offset vector read from the state.
          return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(16, 0, 16, 0, 16, 0)), VoxelShapes.func_197872_a(func_208617_a(14, 0, 14, 2, 14, 2), func_208617_a(14, 2, 2, 2, 14, 0)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
        }
      }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
      // A property not declared here cannot be set on this block's states, so the constructor and
      // placement rely on this list.
      builder.func_206894_a(FACING, WATERLOGGED);
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
      // Only FACING is rotated; WATERLOGGED carries over unchanged.
      return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
      // The mirrored value is derived from FACING alone, so the outline afterwards still follows
      // from FACING in the shape method.
      return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
      // This is true only when the fluid at the target position is exactly Fluids.field_204546_a;
      // any other fluid, or none, gives false.
      boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
      // For example, placing the block into that fluid yields WATERLOGGED true, and func_204507_t
      // then reports that fluid back for this state.
      return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, isWaterlogged);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
      // States that are not waterlogged fall through to the parent's fluid state.
      return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
      // Only waterlogged states call into the world's fluid handling here. The returned state is
      // always the parent's result, so this method never changes FACING or WATERLOGGED itself.
      if (stateIn.func_177229_b(WATERLOGGED)) {
        // It passes this block's own position, not the neighbour's, along with the fluid and a
        // value that the fluid computes for this world.
        worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
      }

      return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
      List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
      // A non-empty list from the parent is returned unchanged.
      if (!dropsOriginal.isEmpty())
        return dropsOriginal;
      // Only when the parent yields nothing does the block drop one copy of itself. The list is
      // immutable, so callers cannot add to it.
      return Collections.singletonList(new ItemStack(this, 1));
    }
  }
}
