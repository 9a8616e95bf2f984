/*
 * Registers a duct elbow block and its item, and defines its state handling. The element's
 * suppliers create the block and an item that reads the ObjectHolder-injected field, so the item
 * must be built after block registration. CustomBlock stores a horizontal facing and a waterlogged
 * flag; its outline is a full cube with a vertical channel open at the top, joined to a side
 * channel whose opening turns with the facing.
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
public class VentiductUpBlock extends XkdecoModElements.ModElement {
   /**
    * Filled by Forge from the ObjectHolder id after registration; null before that.
    */
   @ObjectHolder("xkdeco:ventiduct_up")
   public static final Block block = null;

   public VentiductUpBlock(XkdecoModElements instance) {
      super(instance, 746);
   }

   public void initElements() {
      // The constructor's registry name must match the ObjectHolder id, or block is never filled.
      this.elements.blocks.add(() -> new VentiductUpBlock.CustomBlock());
      // Dereferences block, so this lambda must run after the block has been injected; block and
      // item share one registry name.
      this.elements.items
              .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
   }

   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) {
      // Client only; it needs the block already injected.
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   public static class CustomBlock extends Block implements IWaterLoggable {
      /**
       * Horizontal facing leaves four values, so default in the shape switch handles the one not
       * named.
       */
      public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
      public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

      public CustomBlock() {
         // Needs a pickaxe of harvest level 1; the final predicate is false for every input.
         super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.0F, 10.0F)
                 .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
         // Only properties registered in func_206840_a may be set here; new blocks face north and
         // are dry.
         this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)
                 .func_206870_a(WATERLOGGED, false));
         this.setRegistryName("ventiduct_up");
      }

      // Full cube minus the elbow channel (top opening plus side opening), per facing.
      public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
         // The finished shape is moved by this per-position offset.
         Vector3d offset = state.func_191059_e(world, pos);
         switch(state.func_177229_b(FACING)) {
            case NORTH:
               // The solid cube minus a vertical channel at x and z 2–14 from y 2 to the top,
               // leaving a 2-thick floor and walls. The side channel spans z 14–16, so it opens
               // through the z 16 face.
               return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D)), VoxelShapes.func_197872_a(func_208617_a(2.0D, 2.0D, 2.0D, 14.0D, 16.0D, 14.0D), func_208617_a(2.0D, 2.0D, 14.0D, 14.0D, 14.0D, 16.0D)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
            case EAST:
               // The side channel here spans x 0–2 and opens through the x 0 face; the cube
               // corners are written with x reversed.
               return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(16.0D, 0.0D, 0.0D, 0.0D, 16.0D, 16.0D)), VoxelShapes.func_197872_a(func_208617_a(14.0D, 2.0D, 2.0D, 2.0D, 16.0D, 14.0D), func_208617_a(2.0D, 2.0D, 2.0D, 0.0D, 14.0D, 14.0D)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
            case WEST:
               // The side channel spans x 14–16 and opens through the x 16 face.
               return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(0.0D, 0.0D, 16.0D, 16.0D, 16.0D, 0.0D)), VoxelShapes.func_197872_a(func_208617_a(2.0D, 2.0D, 14.0D, 14.0D, 16.0D, 2.0D), func_208617_a(14.0D, 2.0D, 14.0D, 16.0D, 14.0D, 2.0D)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
            default:
               // The side channel spans z 0–2 and opens through the z 0 face, so each facing
               // points the side opening at a different side.
               return VoxelShapes.func_197878_a(VoxelShapes.func_216384_a(func_208617_a(16.0D, 0.0D, 16.0D, 0.0D, 16.0D, 0.0D)), VoxelShapes.func_197872_a(func_208617_a(14.0D, 2.0D, 14.0D, 2.0D, 16.0D, 2.0D), func_208617_a(14.0D, 2.0D, 2.0D, 2.0D, 14.0D, 0.0D)), IBooleanFunction.field_223234_e_).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
         }
      }

      protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
         // These two properties back every state read in this class.
         builder.func_206894_a(FACING, WATERLOGGED);
      }

      public BlockState func_185499_a(BlockState state, Rotation rot) {
         // Only FACING changes; the waterlogged flag is kept.
         return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
      }

      public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
         // Derived from the current FACING alone.
         return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
      }

      public BlockState func_196258_a(BlockItemUseContext context) {
         // Waterlogged only if the fluid already at the placement position is water; any other
         // fluid or none gives false.
         boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
         return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, isWaterlogged);
      }

      public FluidState func_204507_t(BlockState state) {
         // A waterlogged state exposes water; otherwise Block's result is used.
         return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
      }

      public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
         // Schedules a water tick so the held water reacts to the neighbour change.
         if (state.func_177229_b(WATERLOGGED)) {
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
         }

         // The parent's state is returned unchanged.
         return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
      }

      // Drops the block itself when the loot table yields nothing.
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         // The fallback singleton list is immutable; a non-empty loot result passes through.
         return !dropsOriginal.isEmpty() ? dropsOriginal : Collections.singletonList(new ItemStack(this, 1));
      }
   }
}
