/*
 * Registers the cyan_brick_slab block and its BlockItem in the oriental item group through two
 * queued suppliers, the item one reading the ObjectHolder-injected block field. CustomBlock is a
 * SlabBlock harvested with a level 1 pickaxe and reports one fixed MaterialColor regardless of
 * state. If the loot table drops nothing, it returns itself in a count that depends on whether the
 * slab is doubled.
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
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoOrientalItemGroup;

@XkdecoModElements.ModElement.Tag
public class CyanBrickSlabBlock extends XkdecoModElements.ModElement {

    @ObjectHolder("xkdeco:cyan_brick_slab")
    public static final Block block = null;

    public CyanBrickSlabBlock(XkdecoModElements instance) {
        super(instance, 107);
    }

    @Override
    public void initElements() {
        // Queued as a supplier rather than built here, so the block is constructed only when
        // something calls the supplier, not while initElements runs.
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoOrientalItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("cyan_brick_slab");
        }

        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151679_y;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Non-empty loot results are returned unchanged, with no extra stack added.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
    }
}
