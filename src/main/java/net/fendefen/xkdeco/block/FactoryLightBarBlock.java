/*
 * Registers the factory_light_bar stair block and its block item as one xkdeco mod element, and
 * sets the block's render layer on the client. initElements only queues suppliers. The item
 * supplier reads the static block field, which Forge fills from the registry, so it must run after
 * the block is registered. When the loot table yields nothing for a broken block, the block drops
 * one of itself.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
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
import net.fendefen.xkdeco.itemgroup.XkDecoPunkItemGroup;

@XkdecoModElements.ModElement.Tag
public class FactoryLightBarBlock extends XkdecoModElements.ModElement {
    /**
     * Forge injects the block registered as xkdeco:factory_light_bar here. Until then the field is
     * null, so it is read only inside suppliers and client setup.
     */
    @ObjectHolder("xkdeco:factory_light_bar")
    public static final Block block = null;

    public FactoryLightBarBlock(XkdecoModElements instance) {
        // Hands the element container and the number 782 to the base element unchanged.
        super(instance, 782);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Builds a BlockItem around the injected block, passes XkDecoPunkItemGroup.tab into its
        // properties and reuses the block's registry name, so the block and the item share one id.
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoPunkItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        // Runs only on the client, as @OnlyIn marks, and after registration, so block is no longer
        // null here.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends StairsBlock {
        public CustomBlock() {
            // The two property chains are identical. The first builds a separate base Block and
            // takes a state from it; the second sets up the stair itself. A change made to only
            // one chain makes them differ. The function on states returns 15 for every state, and
            // the three (bs, br, bp) predicates return true, true and false for any position.
            super(() -> new Block(
                            Block.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(0.2f, 10)
                                    .func_235838_a_(s -> 15).func_200942_a().func_226896_b_().func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true)
                                    .func_235828_a_((bs, br, bp) -> false)).func_176223_P(),
                    Block.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(0.2f, 10)
                            .func_235838_a_(s -> 15).func_200942_a().func_226896_b_().func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true)
                            .func_235828_a_((bs, br, bp) -> false));
            setRegistryName("factory_light_bar");
        }

        /**
         * Returns true for every state, reader and position, because none of the arguments is
         * read.
         */
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // No loot table drops: drop the block itself
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
