/*
 * Registers a decorative sloped duct block and its item, and defines how the block behaves once
 * placed. The outer element hands a block supplier and an item supplier to the mod's element
 * lists. The item supplier reads the static block field, which Forge fills through the
 * ObjectHolder id, so the item must be built after the block is registered. CustomBlock keeps two
 * state properties, a horizontal facing and a waterlogged flag, and its shape, rotation,
 * placement, fluid and neighbour-update methods read them. The client setup step assigns the
 * block's render layer.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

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
public class VentiductObliqueSecondBlock extends XkdecoModElements.ModElement {
   /**
    * Declared final and null, this field is filled by Forge through the ObjectHolder id once a
    * block with that registry name is registered; reading it earlier yields null.
    */
   @ObjectHolder("xkdeco:ventiduct_oblique_second")
   public static final Block block = null;

   public VentiductObliqueSecondBlock(XkdecoModElements instance) {
      super(instance, 751);
   }

   public void initElements() {
      // The supplier builds a fresh CustomBlock when the list is used; the registry name set in
      // its constructor must match the ObjectHolder id above, or the field is never filled.
      this.elements.blocks.add(() -> new VentiductObliqueSecondBlock.CustomBlock());
      // The item takes the block's registry name, so block and item share one id; because this
      // lambda dereferences block, it must run only after the block has been injected.
      this.elements.items
              .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
   }

   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) {
      // Runs on the client only and sets the layer for the injected block, so block registration
      // must already be done.
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   public static class CustomBlock extends Block implements IWaterLoggable {
      /**
       * FACING is the horizontal facing property, so the shape switch below handles three values
       * by name and lets default cover the remaining one.
       */
      public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
      public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

      public CustomBlock() {
         // Mining needs a pickaxe of harvest level 1; the last predicate returns false for every
         // state, reader and position.
         super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.0F, 10.0F)
                 .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
         // Both properties set here must be the ones added in func_206840_a; a new default state
         // faces north and is not waterlogged.
         this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)
                 .func_206870_a(WATERLOGGED, false));
         this.setRegistryName("ventiduct_oblique_second");
      }

      // Hollow sloped duct: outer shell minus the inner channel, per facing.
      public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
         // The state's offset for this position is added to the finished shape, so the outline
         // moves with any per-position offset.
         Vector3d offset = state.func_191059_e(world, pos);
         switch(state.func_177229_b(FACING)) {
            case NORTH:
               // The outer shell is seven slices 2 deep along z, from z 12–16 (y 0 to 16) down to
               // z 0–2 (y -12 to 12), each bottom 2 lower than the last, so the shape reaches 12
               // below its own cell and descends toward z 0. The channel repeats the slices inset
               // 2 on x, top and bottom; its first slice spans z 12–16 and its last z 0–2, so the
               // hollow opens through both end faces with 2-thick walls.
               return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(0.0D, 0.0D, 12.0D, 16.0D, 16.0D, 16.0D), func_208617_a(0.0D, -2.0D, 10.0D, 16.0D, 16.0D, 12.0D), func_208617_a(0.0D, -4.0D, 8.0D, 16.0D, 16.0D, 10.0D), func_208617_a(0.0D, -6.0D, 6.0D, 16.0D, 16.0D, 8.0D), func_208617_a(0.0D, -8.0D, 4.0D, 16.0D, 16.0D, 6.0D), func_208617_a(0.0D, -10.0D, 2.0D, 16.0D, 14.0D, 4.0D), func_208617_a(0.0D, -12.0D, 0.0D, 16.0D, 12.0D, 2.0D)), VoxelShapes.func_216384_a(func_208617_a(2.0D, 2.0D, 12.0D, 14.0D, 14.0D, 16.0D), func_208617_a(2.0D, 0.0D, 10.0D, 14.0D, 14.0D, 12.0D), func_208617_a(2.0D, -2.0D, 8.0D, 14.0D, 14.0D, 10.0D), func_208617_a(2.0D, -4.0D, 6.0D, 14.0D, 14.0D, 8.0D), func_208617_a(2.0D, -6.0D, 4.0D, 14.0D, 14.0D, 6.0D), func_208617_a(2.0D, -8.0D, 2.0D, 14.0D, 12.0D, 4.0D), func_208617_a(2.0D, -10.0D, 0.0D, 14.0D, 10.0D, 2.0D)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
            case EAST:
               // The same slices run along x here: x 0–4 is the full-height end and x 14–16 the
               // lowest, descending toward x 16; the corners are written with the larger x first,
               // for example 4 then 0.
               return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(4.0D, 0.0D, 0.0D, 0.0D, 16.0D, 16.0D), func_208617_a(6.0D, -2.0D, 0.0D, 4.0D, 16.0D, 16.0D), func_208617_a(8.0D, -4.0D, 0.0D, 6.0D, 16.0D, 16.0D), func_208617_a(10.0D, -6.0D, 0.0D, 8.0D, 16.0D, 16.0D), func_208617_a(12.0D, -8.0D, 0.0D, 10.0D, 16.0D, 16.0D), func_208617_a(14.0D, -10.0D, 0.0D, 12.0D, 14.0D, 16.0D), func_208617_a(16.0D, -12.0D, 0.0D, 14.0D, 12.0D, 16.0D)), VoxelShapes.func_216384_a(func_208617_a(4.0D, 2.0D, 2.0D, 0.0D, 14.0D, 14.0D), func_208617_a(6.0D, 0.0D, 2.0D, 4.0D, 14.0D, 14.0D), func_208617_a(8.0D, -2.0D, 2.0D, 6.0D, 14.0D, 14.0D), func_208617_a(10.0D, -4.0D, 2.0D, 8.0D, 14.0D, 14.0D), func_208617_a(12.0D, -6.0D, 2.0D, 10.0D, 14.0D, 14.0D), func_208617_a(14.0D, -8.0D, 2.0D, 12.0D, 12.0D, 14.0D), func_208617_a(16.0D, -10.0D, 2.0D, 14.0D, 10.0D, 14.0D)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
            case WEST:
               // Here the slope runs along x the other way: x 12–16 is the full-height end and x
               // 0–2 the lowest, down to y -12.
               return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(12.0D, 0.0D, 16.0D, 16.0D, 16.0D, 0.0D), func_208617_a(10.0D, -2.0D, 16.0D, 12.0D, 16.0D, 0.0D), func_208617_a(8.0D, -4.0D, 16.0D, 10.0D, 16.0D, 0.0D), func_208617_a(6.0D, -6.0D, 16.0D, 8.0D, 16.0D, 0.0D), func_208617_a(4.0D, -8.0D, 16.0D, 6.0D, 16.0D, 0.0D), func_208617_a(2.0D, -10.0D, 16.0D, 4.0D, 14.0D, 0.0D), func_208617_a(0.0D, -12.0D, 16.0D, 2.0D, 12.0D, 0.0D)), VoxelShapes.func_216384_a(func_208617_a(12.0D, 2.0D, 14.0D, 16.0D, 14.0D, 2.0D), func_208617_a(10.0D, 0.0D, 14.0D, 12.0D, 14.0D, 2.0D), func_208617_a(8.0D, -2.0D, 14.0D, 10.0D, 14.0D, 2.0D), func_208617_a(6.0D, -4.0D, 14.0D, 8.0D, 14.0D, 2.0D), func_208617_a(4.0D, -6.0D, 14.0D, 6.0D, 14.0D, 2.0D), func_208617_a(2.0D, -8.0D, 14.0D, 4.0D, 12.0D, 2.0D), func_208617_a(0.0D, -10.0D, 14.0D, 2.0D, 10.0D, 2.0D)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
            default:
               // Covers the remaining horizontal facing: z 0–4 is the full-height end and z 14–16
               // the lowest. Across the four cases the duct descends toward a different side each
               // time.
               return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(16.0D, 0.0D, 4.0D, 0.0D, 16.0D, 0.0D), func_208617_a(16.0D, -2.0D, 6.0D, 0.0D, 16.0D, 4.0D), func_208617_a(16.0D, -4.0D, 8.0D, 0.0D, 16.0D, 6.0D), func_208617_a(16.0D, -6.0D, 10.0D, 0.0D, 16.0D, 8.0D), func_208617_a(16.0D, -8.0D, 12.0D, 0.0D, 16.0D, 10.0D), func_208617_a(16.0D, -10.0D, 14.0D, 0.0D, 14.0D, 12.0D), func_208617_a(16.0D, -12.0D, 16.0D, 0.0D, 12.0D, 14.0D)), VoxelShapes.func_216384_a(func_208617_a(14.0D, 2.0D, 4.0D, 2.0D, 14.0D, 0.0D), func_208617_a(14.0D, 0.0D, 6.0D, 2.0D, 14.0D, 4.0D), func_208617_a(14.0D, -2.0D, 8.0D, 2.0D, 14.0D, 6.0D), func_208617_a(14.0D, -4.0D, 10.0D, 2.0D, 14.0D, 8.0D), func_208617_a(14.0D, -6.0D, 12.0D, 2.0D, 14.0D, 10.0D), func_208617_a(14.0D, -8.0D, 14.0D, 2.0D, 12.0D, 12.0D), func_208617_a(14.0D, -10.0D, 16.0D, 2.0D, 10.0D, 14.0D)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
         }
      }

      protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
         // Registers the two properties that the default state and every method here read;
         // dropping either would make those reads fail.
         builder.func_206894_a(FACING, WATERLOGGED);
      }

      public BlockState func_185499_a(BlockState state, Rotation rot) {
         // Only FACING is turned; WATERLOGGED carries over unchanged.
         return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
      }

      public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
         // The mirrored result is derived from the current FACING alone.
         return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
      }

      public BlockState func_196258_a(BlockItemUseContext context) {
         // True only when the fluid at the placement position is water itself; no fluid, or any
         // other fluid, gives false.
         boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
         // Starting from the default state means any property not set here keeps its default
         // value.
         return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, isWaterlogged);
      }

      public FluidState func_204507_t(BlockState state) {
         // A waterlogged state reports water with the false flag passed to the fluid; a dry state
         // defers to Block.
         return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
      }

      public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
         // On each neighbour change a waterlogged block schedules a water tick using water's own
         // delay, so the held water can flow into changed neighbours; dry blocks skip this.
         if (state.func_177229_b(WATERLOGGED)) {
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
         }

         // The parent's result is returned as it is, so neighbour changes never edit FACING or
         // WATERLOGGED here.
         return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
      }

      // Drops the block itself when the loot table yields nothing.
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         // A non-empty loot result is returned unchanged; the fallback is an immutable single-item
         // list, so callers must not add to it.
         return !dropsOriginal.isEmpty() ? dropsOriginal : Collections.singletonList(new ItemStack(this, 1));
      }
   }
}
