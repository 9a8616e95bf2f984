/*
 * Registers a directional stone pillar and its item; initElements queues both as suppliers.
 * CustomBlock gives every state a FACING property, sets SOUTH as the default, and adds FACING to
 * its state builder. Placement turns the direction from the use context into one of three FACING
 * values. Rotation swaps those values on quarter turns, and the drop override falls back to one
 * pillar when the parent yields nothing.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoWesternItemGroup;

@XkdecoModElements.ModElement.Tag
public class SandstonePillarBlock extends XkdecoModElements.ModElement {
    /**
     * Injected by Forge after xkdeco:sandstone_pillar is registered; null before that, so the item
     * supplier below depends on that order.
     */
    @ObjectHolder("xkdeco:sandstone_pillar")
    public static final Block block = null;

    public SandstonePillarBlock(XkdecoModElements instance) {
        super(instance, 169);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoWesternItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        /**
         * Reuses DirectionalBlock's property, so FACING can hold UP and DOWN as well as the four
         * horizontal directions.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
                    .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("sandstone_pillar");
            // Sets FACING to SOUTH on the state taken from field_176227_L. This depends on
            // func_206840_a having added FACING to this block's states.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
        }

        /**
         * Returns true for every state, reader and position; all three arguments are ignored.
         */
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        /**
         * FACING must be added here. Without it, FACING is not part of this block's states, and
         * every func_206870_a(FACING, ...) and func_177229_b(FACING) call in this class would have
         * no property to act on.
         */
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(FACING);
        }

        /**
         * Only CLOCKWISE_90 and COUNTERCLOCKWISE_90 change the state. WEST or EAST becomes UP, UP
         * or DOWN becomes WEST, and NORTH or SOUTH stay unchanged. Any other Rotation returns the
         * state as it is. Example: an EAST pillar turned a quarter becomes UP, and another quarter
         * turn makes it WEST.
         */
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
                    return state.func_206870_a(FACING, Direction.UP);
                if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
                    return state.func_206870_a(FACING, Direction.WEST);
            }
            return state;
        }
        /**
         * Maps the direction from context.func_196000_l() to three values. WEST or EAST gives UP,
         * NORTH or SOUTH gives EAST, and the rest (UP or DOWN) give SOUTH. A freshly placed pillar
         * is therefore never NORTH, WEST or DOWN, although rotation can still produce WEST.
         */
        public BlockState func_196258_a(BlockItemUseContext context){
            Direction facing = context.func_196000_l();
            if (facing == Direction.WEST || facing == Direction.EAST) {
                facing = Direction.UP;
            } else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                facing = Direction.EAST;
            } else {
                facing = Direction.SOUTH;
            }

            return this.func_176223_P().func_206870_a(FACING, facing);
        }

        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151658_d;
        }

        /**
         * Keeps the parent's list when it is non-empty. An empty result becomes one stack holding
         * a single pillar, whatever its FACING value is.
         */
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
