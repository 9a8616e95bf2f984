/*
 * Registers dirt_cobblestone_path_slab, a SlabBlock listed in the nature item group, with its
 * BlockItem built from the ObjectHolder-injected block field. CustomBlock sets pickaxe harvesting
 * at level 1 and defines no func_235697_s_ override. Its drop override returns the loot-table
 * result when that result is non-empty, and otherwise returns one stack of itself sized by slab
 * type.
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
public class DirtCobblestonePathSlabBlock extends XkdecoModElements.ModElement {

    @ObjectHolder("xkdeco:dirt_cobblestone_path_slab")
    public static final Block block = null;

    public DirtCobblestonePathSlabBlock(XkdecoModElements instance) {
        super(instance, 594);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoNatureItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            // The name must match the dirt_cobblestone_path_slab path of the ObjectHolder, or
            // block stays null and the item supplier fails.
            setRegistryName("dirt_cobblestone_path_slab");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Example: with no loot drops, a DOUBLE slab yields a single stack of count 2 rather
            // than two stacks of 1.
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
    }
}
