/*
 * Registers factory_stair, a stair block mined with a pickaxe of harvest level 1, and its block
 * item as one xkdeco mod element. Like the other blocks here, it keeps its loot-table drops and
 * drops itself only when that list is empty.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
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
public class FactoryStairBlock extends XkdecoModElements.ModElement {
    /**
     * Forge fills this from the registry entry xkdeco:factory_stair. Until then it is null, which
     * the item supplier relies on not seeing.
     */
    @ObjectHolder("xkdeco:factory_stair")
    public static final Block block = null;

    public FactoryStairBlock(XkdecoModElements instance) {
        // Passes the number 471 to the base element unchanged.
        super(instance, 471);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends StairsBlock {
        public CustomBlock() {
            // StairsBlock receives a supplier of a base state, taken from a separate Block built
            // with the same properties, plus a second identical chain for the stair itself. A
            // change made to only one chain makes the stair and its base differ.
            super(() -> new Block(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10)
                    .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
                    Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10)
                            .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("factory_stair");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The fallback count is a constant 1 because the state is not read. For example, a
            // stair in any facing yields one stair item when the loot table is empty.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // No loot table drops: drop the block itself
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
