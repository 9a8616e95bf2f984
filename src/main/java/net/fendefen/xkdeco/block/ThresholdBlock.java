/*
 * Registers one FenceGateBlock subclass and its BlockItem with the mod's element lists, and on the
 * client gives the block a render layer. initElements queues two suppliers. The first builds
 * CustomBlock, whose registry name "threshold" is the path the ObjectHolder field waits for. The
 * second reads that field, so it can run only once the block is registered. CustomBlock inherits
 * its states and behaviour from the gate and overrides only a few queries and the drop list.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoOrientalItemGroup;

@XkdecoModElements.ModElement.Tag
public class ThresholdBlock extends XkdecoModElements.ModElement {
    /**
     * Stays null until Forge fills it after registration, and its path must match the name set in
     * the CustomBlock constructor.
     */
    @ObjectHolder("xkdeco:threshold")
    public static final Block block = null;

    public ThresholdBlock(XkdecoModElements instance) {
        super(instance, 101);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new ThresholdBlock.CustomBlock());
        // The item supplier dereferences block when it is called, so calling it before the block
        // is registered throws a NullPointerException.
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
            // Both lambdas ignore their arguments: the first yields 0 for every state, and the
            // second yields false for every state, reader and position.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 10f)
                    .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            setRegistryName("threshold");
        }

        /**
         * Returns true for every state and position, whatever the arguments.
         */
        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        @Override
        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151665_m;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty list from the superclass is returned unchanged. Only an empty one is
            // replaced by one item of this block, held in an immutable singleton list.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
