// Example for the stand-in: does the host's part (Forge loading the mod on the client) and prints each block the mod
// registered, with its item's creative tab and its render layer.
package example;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class LoadMod {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			RenderType layer = RenderTypeLookup.getRenderLayer(block);
			System.out.println(block.getRegistryName() + "  tab: " + block.asItem().getGroup().getPath() + "  layer: " + (layer == null ? "none" : layer));
		}
		System.out.println(ForgeRegistries.BLOCKS.getValues().size() + " blocks, " + ForgeRegistries.ITEMS.getValues().size() + " items");
	}
}
