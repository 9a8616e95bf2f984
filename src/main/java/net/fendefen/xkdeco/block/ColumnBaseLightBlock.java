/*
 * Registers the column_base_light block and its BlockItem in the oriental item group with two
 * queued suppliers. The item supplier reads the block field that Forge injects through
 * ObjectHolder, so if it runs before that injection, getRegistryName is called on null and throws.
 * CustomBlock sets pickaxe harvesting at level 1 in its constructor and reports a fixed
 * MaterialColor.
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
public class ColumnBaseLightBlock extends XkdecoModElements.ModElement {

    @ObjectHolder("xkdeco:column_base_light")
    public static final Block block = null;

    public ColumnBaseLightBlock(XkdecoModElements instance) {
        super(instance, 99);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoOrientalItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 10f).func_235838_a_(s -> 0)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            // Must equal the path in the ObjectHolder above, or the static block field is never
            // filled.
            setRegistryName("column_base_light");
        }

        public MaterialColor func_235697_s_() {
            return MaterialColor.field_193561_M;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The loot-table result wins whenever it holds at least one stack; only an empty list
            // leads to the fallback below, which drops one of this block.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
