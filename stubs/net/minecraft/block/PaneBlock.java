// Stand-in for the game's PaneBlock: declares the pane's states; its game behaviour is not rebuilt.
package net.minecraft.block;

public class PaneBlock extends FourWayBlock {
	protected PaneBlock(AbstractBlock.Properties builder) {
		super(builder);
	}
}
