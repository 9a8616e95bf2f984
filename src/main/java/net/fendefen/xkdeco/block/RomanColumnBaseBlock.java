/*
 * Registers one decorative block and its item in the western item group. initElements queues a
 * block supplier and an item supplier. The item supplier reads the static block field, which the
 * @ObjectHolder annotation fills once xkdeco:roman_column_base is registered. The nested
 * CustomBlock holds the block's properties, a fixed map color and a fallback for drops.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoWesternItemGroup;

@XkdecoModElements.ModElement.Tag
public class RomanColumnBaseBlock extends XkdecoModElements.ModElement {
    /**
     * Declared null and final because Forge injects the registered block here; it stays null until
     * block registration has run.
     */
    @ObjectHolder("xkdeco:roman_column_base")
    public static final Block block = null;

    public RomanColumnBaseBlock(XkdecoModElements instance) {
        super(instance, 207);
    }

    @Override
    public void initElements() {
        // Both entries are suppliers, so nothing is built here. The item lambda only dereferences
        // block when it is called, and it throws NullPointerException if the field is still null
        // then.
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoWesternItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 10f)
                    .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("roman_column_base");
        }

        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151665_m;
        }

        /**
         * When the parent method returns a non-empty list, that list is used unchanged. Only an
         * empty result falls back to one stack holding a single copy of this block.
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
