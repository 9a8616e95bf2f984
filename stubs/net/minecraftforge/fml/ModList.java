// Stand-in for Forge's ModList: the loaded mods, their files and the objects constructed for them.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList INSTANCE;
	private final Map<String, ModFileInfo> files;
	final Map<String, Object> mods = new HashMap<>();

	private ModList(Map<String, ModFileInfo> files) {
		this.files = files;
	}

	static ModList of(Map<String, ModFileInfo> files) {
		INSTANCE = new ModList(files);
		return INSTANCE;
	}

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}

	public List<ModFileScanData> getAllScanData() {
		return files.values().stream().distinct().map(file -> file.getFile().getScanResult()).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public <T> Optional<T> getModObjectById(String modId) {
		return Optional.ofNullable((T) mods.get(modId));
	}
}
