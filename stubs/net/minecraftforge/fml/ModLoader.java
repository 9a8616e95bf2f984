// Stand-in for the host's part of Forge's loading on the client: finds the mod file on the class path, scans it,
// constructs its @Mod class, then fires the registry events (blocks, then items, filling the object holders after each)
// and client setup, in Forge's order.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.Type;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class ModLoader {
	private static boolean loaded;

	/**
	 * Loads the mod file, the class folder that holds META-INF/mods.toml, once in this JVM.
	 */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		Path root = Paths.get(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		ModFileInfo file = new ModFileInfo(new ModFile(root));
		Map<String, String> modClasses = new HashMap<>();
		for (ModFileScanData.AnnotationData annotation : file.getFile().getScanResult().getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)))
				modClasses.put((String) annotation.getAnnotationData().get("value"), annotation.getClassType().getClassName());
		Map<String, ModFileInfo> files = new HashMap<>();
		modClasses.keySet().forEach(modId -> files.put(modId, file));
		ModList modList = ModList.of(files);
		for (Map.Entry<String, String> mod : modClasses.entrySet()) {
			ModLoadingContext.get().setActiveNamespace(mod.getKey());
			modList.mods.put(mod.getKey(), Class.forName(mod.getValue()).getConstructor().newInstance());
		}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only the block and item registry events are fired here, where Forge fires one for every
		// registry.
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		ObjectHolderRegistry.applyObjectHolders();
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		ObjectHolderRegistry.applyObjectHolders();
		// Only client setup is posted; Forge posts FMLCommonSetupEvent before it, so a common
		// setup listener never runs here.
		bus.post(new FMLClientSetupEvent());
		loaded = true;
	}
}
