// Stand-in for the game's BlockItem: the item of a block, which the block then gives as its own.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block blockIn, Item.Properties builder) {
		super(builder);
		this.block = blockIn;
		// Recorded at construction here; the game does it at registration.
		BLOCK_TO_ITEM.put(blockIn, this);
	}

	public Block getBlock() {
		return block;
	}
}
