/*
 * Registers factory_slab_rusting, a pickaxe-mined slab block of harvest level 1, and its block
 * item as one xkdeco mod element. Drops come from the loot table when it gives any. Otherwise the
 * slab drops itself, with a double slab counted as two.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoPunkItemGroup;

@XkdecoModElements.ModElement.Tag
public class FactorySlabRustingBlock extends XkdecoModElements.ModElement {
    /**
     * Forge injects the block here when xkdeco:factory_slab_rusting is registered. The item
     * supplier needs it to be non-null.
     */
    @ObjectHolder("xkdeco:factory_slab_rusting")
    public static final Block block = null;

    public FactorySlabRustingBlock(XkdecoModElements instance) {
        // Passes the number 473 to the base element unchanged.
        super(instance, 473);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            // Same property chain as the other factory slabs; the function on states returns 0 for
            // every state.
            super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10)
                    .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("factory_slab_rusting");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // For example, breaking a double slab with an empty loot result gives one stack of 2
            // rather than two stacks of 1.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // No loot table drops: drop the slab itself, two for a double slab
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
    }
}
