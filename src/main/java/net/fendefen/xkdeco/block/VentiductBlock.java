/*
 * Defines a waterloggable block whose shape combines a full outer box with an inner box inset 2
 * units on two axes, and FACING picks which axis the inner box runs along. Placement maps the
 * context's direction onto UP, EAST or SOUTH, and records in WATERLOGGED whether the target
 * position already holds the fluid. The fluid-state query and the neighbour update read that flag
 * back. Quarter-turn rotation toggles FACING between UP and WEST, and the drop list falls back to
 * one item of the block. Registration uses the two-supplier pattern, so the item supplier needs
 * the ObjectHolder field filled first.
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
public class VentiductBlock extends XkdecoModElements.ModElement {
    /**
     * Null until registration, and the path matches the name set by CustomBlock's constructor.
     */
    @ObjectHolder("xkdeco:ventiduct")
    public static final Block block = null;

    public VentiductBlock(XkdecoModElements instance) {
        super(instance, 744);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new VentiductBlock.CustomBlock());
        // Dereferences block when the supplier runs, so calling it before the block is registered
        // throws a NullPointerException.
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends Block implements IWaterLoggable {

        /**
         * Reuses DirectionalBlock's property, so all six directions are valid values even though
         * placement only produces three of them.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
        public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;


        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            // The starting state is FACING SOUTH and WATERLOGGED false; SOUTH lands in the default
            // branch of the shape switch. Both properties must be the ones added in func_206840_a,
            // or these calls have nothing to set.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH).func_206870_a(WATERLOGGED, false));
            setRegistryName("ventiduct");
        }

        @Override
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
            // The shape is shifted by this offset's three components, so it follows any offset the
            // state reports for this position.
            final Vector3d offset = state.func_191059_e(world, pos);
            // WEST and EAST share one branch and UP and DOWN another, while NORTH and SOUTH fall
            // to default. In default, the inner box's first and fourth arguments run 2 to 14 and
            // its third and sixth 2 to 14, leaving a 2-unit wall at each end of the 0 to 16 range.
            // Its second and fifth arguments run the full 0 to 16. The other branches pass the
            // same values in a different order.
            switch (state.func_177229_b(FACING)) {
                case WEST:
                case EAST:
                    return VoxelShapes.func_197878_a(
                            VoxelShapes.func_216384_a(func_208617_a(0, 16, 0, 16, 0, 16)),
                            VoxelShapes.func_216384_a(func_208617_a(2, 14, 0, 14, 2, 16)),
                            IBooleanFunction.field_223234_e_
                    ).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
                case UP:
                case DOWN:
                    return VoxelShapes.func_197878_a(
                            VoxelShapes.func_216384_a(func_208617_a(0, 16, 16, 16, 0, 0)),
                            VoxelShapes.func_216384_a(func_208617_a(0, 14, 14, 16, 2, 2)),
                            IBooleanFunction.field_223234_e_
                    ).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
                default:
                    return VoxelShapes.func_197878_a(
                            VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 16, 16)),
                            VoxelShapes.func_216384_a(func_208617_a(2, 0, 2, 14, 16, 14)),
                            IBooleanFunction.field_223234_e_
                    ).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

            }
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // Adds both properties, which the starting state and every func_206870_a call in this
            // class depend on.
            builder.func_206894_a(FACING, WATERLOGGED);
        }


        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {

            // Only quarter turns change anything: NONE and CLOCKWISE_180 return the state as is,
            // and so do NORTH and SOUTH under any rotation. Example: EAST turned by CLOCKWISE_90
            // becomes UP, a second turn gives WEST, and a third gives UP again.
            if(rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                if(state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
                    return state.func_206870_a(FACING, Direction.UP);
                if(state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
                    return state.func_206870_a(FACING, Direction.WEST);
            }
            return state;
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // Maps the context's direction onto three values: WEST or EAST gives UP, NORTH or
            // SOUTH gives EAST, and UP or DOWN falls through to SOUTH. A newly placed block
            // therefore never starts as WEST, NORTH or DOWN.
            Direction facing = context.func_196000_l();
            if(facing == Direction.WEST || facing == Direction.EAST)
                facing = Direction.UP;
            else if(facing == Direction.NORTH || facing == Direction.SOUTH)
                facing = Direction.EAST;
            else facing = Direction.SOUTH;

            // True only when the fluid at the placement position is exactly Fluids.field_204546_a;
            // any other fluid, or none, leaves WATERLOGGED false.
            boolean isWaterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
            return this.func_176223_P().func_206870_a(FACING, facing).func_206870_a(WATERLOGGED, isWaterlogged);
        }

        @Override
        public FluidState func_204507_t(BlockState state) {
            // A waterlogged state reports the fluid's state built with false; otherwise the
            // superclass decides.
            return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
        }

        @Override
        public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
            // The fluid call runs only for waterlogged states and never alters the returned state,
            // which is whatever the superclass computes.
            if (state.func_177229_b(WATERLOGGED)) {
                world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
            }

            return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Superclass drops win when non-empty; an empty list becomes a single item of this
            // block.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
