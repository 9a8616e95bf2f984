/*
 * Registers the full cyan_bricks block and its BlockItem in the oriental item group. The block
 * supplier is queued first and the item supplier second; the item one dereferences the block field
 * that ObjectHolder fills, so the block must be registered first. CustomBlock sets pickaxe
 * harvesting at level 1, returns a fixed MaterialColor, and drops one of itself when its loot
 * table yields nothing.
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
import net.fendefen.xkdeco.itemgroup.XkDecoOrientalItemGroup;

@XkdecoModElements.ModElement.Tag
public class CyanBricksBlock extends XkdecoModElements.ModElement {

    @ObjectHolder("xkdeco:cyan_bricks")
    public static final Block block = null;

    public CyanBricksBlock(XkdecoModElements instance) {
        super(instance, 106);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // setRegistryName gives the item the block's id, so the item and block share
        // xkdeco:cyan_bricks; if block is still null here, this throws before the item is created.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoOrientalItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("cyan_bricks");
        }

        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151679_y;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
