/*
 * Registers a steel pillar whose orientation is stored in a FACING direction and used as an axis
 * code. Placement turns the clicked face's axis into UP, EAST or SOUTH. A quarter-turn rotation
 * swaps the horizontal-axis codes between UP and WEST and leaves NORTH and SOUTH alone. The FACING
 * property has to be declared in the state builder, because the constructor, placement and
 * rotation all write it. Drops fall back to one pillar when the loot result is empty.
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
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoPunkItemGroup;

@XkdecoModElements.ModElement.Tag
public class SteelPillarBlock extends XkdecoModElements.ModElement {
    @ObjectHolder("xkdeco:steel_pillar")
    public static final Block block = null;

    public SteelPillarBlock(XkdecoModElements instance) {
        super(instance, 466);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        /**
         * Reuses DirectionalBlock's direction property, so FACING can hold any of the six
         * directions, although placement produces only three of them.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
                    .func_200948_a(5f, 15f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            // The base state gets FACING = SOUTH, the same value that placement picks when the top
            // or bottom face is clicked.
            func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
            setRegistryName("steel_pillar");
        }

        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // Declaring FACING here is what lets states of this block carry it; every
            // func_206870_a(FACING, ...) call in this class relies on that.
            builder.func_206894_a(FACING);
        }

        // A quarter turn swaps the horizontal-axis codes (UP, and WEST or EAST); NORTH and SOUTH stay
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // NONE and CLOCKWISE_180 fall through to the final branch unchanged. Both quarter
            // turns give the same result, so the direction of turn is ignored. Traced twice: EAST
            // becomes UP, then UP becomes WEST, so two quarter turns take an EAST pillar to WEST.
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                if (state.func_177229_b(FACING) == Direction.WEST
                        || state.func_177229_b(FACING) == Direction.EAST) {
                    return state.func_206870_a(FACING, Direction.UP);
                } else if (state.func_177229_b(FACING) == Direction.UP
                        || state.func_177229_b(FACING) == Direction.DOWN) {
                    // DOWN is mapped to WEST just like UP, even though placement never produces
                    // DOWN.
                    return state.func_206870_a(FACING, Direction.WEST);
                } else {
                    return state;
                }
            } else {
                return state;
            }
        }

        // Maps the axis of the clicked face onto a FACING value
        public BlockState func_196258_a(BlockItemUseContext context) {
            // Each of the six directions lands in one of the three branches below, so the result
            // is always UP, EAST or SOUTH. For example, clicking the north face of a neighbour
            // gives EAST.
            Direction facing = context.func_196000_l();
            if (facing == Direction.WEST || facing == Direction.EAST) {
                facing = Direction.UP;
            } else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                facing = Direction.EAST;
            } else {
                facing = Direction.SOUTH;
            }

            // Starts from the default state and overrides only FACING, so any other state values
            // keep their defaults.
            return this.func_176223_P().func_206870_a(FACING, facing);
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty superclass result wins; otherwise one pillar item is returned.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
