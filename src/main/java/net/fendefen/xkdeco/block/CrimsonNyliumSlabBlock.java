/*
 * Registers a slab block named crimson_nylium_slab and its BlockItem in the nature item group.
 * Forge fills the static block field through ObjectHolder after the block supplier's result is
 * registered, and the item supplier depends on that field being set. CustomBlock extends SlabBlock
 * and uses pickaxe harvesting at level 0. It overrides drops so that a slab with no loot-table
 * result still yields itself, counted by slab type.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
import net.fendefen.xkdeco.itemgroup.XkDecoNatureItemGroup;

@XkdecoModElements.ModElement.Tag
public class CrimsonNyliumSlabBlock extends XkdecoModElements.ModElement {

    @ObjectHolder("xkdeco:crimson_nylium_slab")
    public static final Block block = null;

    public CrimsonNyliumSlabBlock(XkdecoModElements instance) {
        super(instance, 577);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoNatureItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235579_A_).func_200948_a(0.5f, 0.5f).func_235838_a_(s -> 0)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("crimson_nylium_slab");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Example: with an empty loot result, a DOUBLE slab (read through field_196505_a)
            // gives one stack of 2, so both halves of a merged slab come back; a TOP or BOTTOM
            // slab gives a stack of 1.
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
    }
}
