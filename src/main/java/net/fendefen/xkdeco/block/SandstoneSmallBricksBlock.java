/*
 * Registers a full stone-material block and its item in the western item group. initElements
 * queues both as suppliers. The item supplier uses the static field that @ObjectHolder fills from
 * the block registered as xkdeco:sandstone_small_bricks. CustomBlock sets the block's properties
 * and a fixed map color. It falls back to dropping itself when the parent yields no drops.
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
public class SandstoneSmallBricksBlock extends XkdecoModElements.ModElement {
    /**
     * Null until Forge injects the registered block, so it is only usable after block
     * registration.
     */
    @ObjectHolder("xkdeco:sandstone_small_bricks")
    public static final Block block = null;

    public SandstoneSmallBricksBlock(XkdecoModElements instance) {
        super(instance, 175);
    }

    @Override
    public void initElements() {
        // Queued as suppliers, so neither object exists yet. The item lambda depends on the block
        // being registered before it runs.
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoWesternItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
                    .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("sandstone_small_bricks");
        }

        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151658_d;
        }

        /**
         * Uses the parent's drops when there are any. Otherwise it returns a one-element list
         * holding a single copy of this block.
         */
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
