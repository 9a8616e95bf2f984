/*
 * Registers cyan_tile_slab, a SlabBlock in the oriental item group, with its BlockItem created
 * from the ObjectHolder-injected block field. Unlike the cyan brick slab, it uses harvest level 0.
 * It shares the same fixed MaterialColor and the same fallback drop rule: when the loot table
 * gives nothing, the slab drops itself, two for a double slab and one otherwise.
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
public class CyanTileSlabBlock extends XkdecoModElements.ModElement {

    @ObjectHolder("xkdeco:cyan_tile_slab")
    public static final Block block = null;

    public CyanTileSlabBlock(XkdecoModElements instance) {
        super(instance, 29);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoOrientalItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            // func_235838_a_ receives a function that returns 0 for every state, so the value it
            // sets does not vary between bottom, top and double slabs.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("cyan_tile_slab");
        }

        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151679_y;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The superclass drops come from the block's loot table through the LootContext
            // builder; the fallback below runs only when that list is empty.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
    }
}
