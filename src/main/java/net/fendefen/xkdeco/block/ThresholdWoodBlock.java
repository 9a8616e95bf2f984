/*
 * Registers a second FenceGateBlock subclass, named "threshold_wood", and its BlockItem in the
 * same two-supplier order as ThresholdBlock. The item supplier depends on the ObjectHolder field
 * having been filled by the block's registration. The block differs from
 * ThresholdBlock.CustomBlock only in its material, sound, strength arguments, harvest settings and
 * map colour. Its overrides return fixed answers and a fallback drop list.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoOrientalItemGroup;

@XkdecoModElements.ModElement.Tag
public class ThresholdWoodBlock extends XkdecoModElements.ModElement {
    /**
     * Null until registration fills it; the path must equal the registry name set in the
     * CustomBlock constructor.
     */
    @ObjectHolder("xkdeco:threshold_wood")
    public static final Block block = null;

    public ThresholdWoodBlock(XkdecoModElements instance) {
        super(instance, 102);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new ThresholdWoodBlock.CustomBlock());
        // Reads block when the supplier runs, so it fails with a NullPointerException if called
        // before the block exists.
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoOrientalItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends FenceGateBlock {
        public CustomBlock() {
            // Unlike ThresholdBlock.CustomBlock, this chain sets no harvestLevel or harvestTool,
            // and its first strength argument is 1f rather than 2f. The two lambdas return 0 and
            // false for every input.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
                    .func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            setRegistryName("threshold_wood");
        }

        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        @Override
        public MaterialColor func_235697_s_() {
            // The colour is fixed and does not depend on the state.
            return MaterialColor.field_151663_o;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Keeps the superclass drops when there are any; otherwise drops exactly one of this
            // block in an immutable list.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
