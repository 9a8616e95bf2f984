// Stand-in for the game's RenderTypeLookup: records the render layer set for each block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> blockRenderChecks = new HashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		blockRenderChecks.put(block, type);
	}

	/**
	 * The layer set for the block, or null where none was.
	 */
	public static RenderType getRenderLayer(Block block) {
		return blockRenderChecks.get(block);
	}
}
