/*
 * Registers a stone slab block and its block item for the ancient civilizations item group.
 * initElements queues a block supplier and an item supplier. The item supplier depends on the
 * holder field having been injected. The slab's drop override keeps whatever the inherited logic
 * yields and otherwise falls back to this slab, counted by how many halves the state holds.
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
import net.fendefen.xkdeco.itemgroup.XkDecoMoreAncientCivilizationsItemGroup;

@XkdecoModElements.ModElement.Tag
public class MayaPolishedStonebrickSlabBlock extends XkdecoModElements.ModElement {
    /**
     * Filled by Forge once a block with this name is registered; it stays null before that.
     */
    @ObjectHolder("xkdeco:maya_polished_stonebrick_slab")
    public static final Block block = null;

    public MayaPolishedStonebrickSlabBlock(XkdecoModElements instance) {
        super(instance, 269);

    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Deferred so that block is read after injection. Running it earlier would call
        // getRegistryName on null and throw.
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoMoreAncientCivilizationsItemGroup.tab)).setRegistryName(block.getRegistryName()));

    }

    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(1)
                    .harvestTool(ToolType.PICKAXE).func_235861_h_()

            );
            setRegistryName("maya_polished_stonebrick_slab");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Fallback only: inherited drops win whenever they are non-empty. The count comes from
            // the slab type. DOUBLE yields 2 and TOP or BOTTOM yields 1, so breaking a double slab
            // gives back both halves.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections
                    .singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
    }
}
