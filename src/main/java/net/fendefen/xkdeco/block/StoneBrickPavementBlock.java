/*
 * Registers a stone brick pavement block in the western item group, with a fixed map color and
 * pickaxe harvesting at level 1. A block supplier and an item supplier are queued; the item reads
 * the block back through the ObjectHolder field. If the loot computation yields nothing, the block
 * drops one of itself.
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
public class StoneBrickPavementBlock extends XkdecoModElements.ModElement {
    @ObjectHolder("xkdeco:stone_brick_pavement")
    public static final Block block = null;

    public StoneBrickPavementBlock(XkdecoModElements instance) {
        super(instance, 206);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item copies the block's registry name when the supplier runs, which requires the
        // holder above to be filled by then.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoWesternItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(2f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            setRegistryName("stone_brick_pavement");
        }

        /**
         * Every state gets the same MaterialColor, since the method receives no state.
         */
        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151665_m;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Inherited loot is returned untouched when present; only an empty list falls back to
            // one pavement item.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
