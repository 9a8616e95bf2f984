/*
 * Forge constructs this object once. The constructor builds the element list and subscribes the
 * object to the mod event bus. The bus then calls back three times: the block and item registry
 * events register every supplier the elements collected, and client setup is passed to each
 * element's clientLoad.
 */
package net.fendefen.xkdeco;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs: it gathers the mod's elements and registers what they supply on the
 * mod event bus.
 */
@Mod("xkdeco")
public class XkdecoMod {
	public final XkdecoModElements elements;

	public XkdecoMod() {
		elements = new XkdecoModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called here, once, in the order the elements added it.
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	// The item suppliers read the blocks' holders, which Forge fills after the block event.
	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}
}
