/*
 * Registers a full block with a pickaxe harvest requirement, plus a matching block item in the
 * punk item group. initElements queues two suppliers: one builds CustomBlock, and the other builds
 * the item from the block read back through the ObjectHolder field, so the item supplier depends
 * on the block being registered first. When the inherited drop computation returns nothing, the
 * block drops one of itself.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoPunkItemGroup;

@XkdecoModElements.ModElement.Tag
public class SmoothSteelBlockBlock extends XkdecoModElements.ModElement {
    @ObjectHolder("xkdeco:smooth_steel_block")
    public static final Block block = null;

    public SmoothSteelBlockBlock(XkdecoModElements instance) {
        super(instance, 465);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item is built only when the supplier runs. If `block` is still null at that point,
        // block.getRegistryName() throws a NullPointerException. Copying the block's registry name
        // keeps the item and the block under the same name.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
                    .func_200948_a(5f, 30f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            setRegistryName("smooth_steel_block");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty list from the superclass is returned as is; only an empty list reaches
            // the fallback below.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
