/*
 * Registers a decorative block named column_base together with a BlockItem placed in the oriental
 * item group. initElements queues two suppliers: one builds CustomBlock, and the other builds the
 * item from the static block field, which Forge fills through ObjectHolder once the block is
 * registered, so the item supplier has to run after that injection. CustomBlock fixes its
 * properties in the constructor and returns true from func_200123_i for every state and position.
 * It also reports one fixed MaterialColor, and it drops itself when its loot table gives nothing.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoOrientalItemGroup;

@XkdecoModElements.ModElement.Tag
public class ColumnBaseBlock extends XkdecoModElements.ModElement {

    /**
     * Stays null until Forge injects the registered block whose id matches xkdeco:column_base; the
     * item supplier reads it, so if this path and the name set in CustomBlock differ, the field
     * stays null.
     */
    @ObjectHolder("xkdeco:column_base")
    public static final Block block = null;

    public ColumnBaseBlock(XkdecoModElements instance) {
        super(instance, 97);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoOrientalItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 10f).func_235838_a_(s -> 0)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("column_base");
        }

        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151665_m;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // This is reached only when the loot table yields an empty list, and it then drops
            // exactly one of this block.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
