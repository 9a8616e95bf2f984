// Stand-in for the game's Half.
package net.minecraft.state.properties;

public enum Half {
	TOP, BOTTOM
}
