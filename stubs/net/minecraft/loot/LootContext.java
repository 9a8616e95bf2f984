// Stand-in for the game's LootContext: its builder carries the loot tables that data packs gave, each a list of what it yields.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LootContext {
	public static class Builder {
		private final Map<ResourceLocation, List<ItemStack>> lootTables;

		public Builder(Map<ResourceLocation, List<ItemStack>> lootTables) {
			this.lootTables = lootTables;
		}

		/**
		 * What the named table yields; nothing where no data pack gave it.
		 */
		public List<ItemStack> generate(ResourceLocation table) {
			// A fixed list here; the game's tables roll their pools at random.
			return new ArrayList<>(lootTables.getOrDefault(table, Collections.emptyList()));
		}
	}
}
