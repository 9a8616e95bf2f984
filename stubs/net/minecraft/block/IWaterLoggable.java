// Stand-in for the game's IWaterLoggable: marks a block that can hold water.
package net.minecraft.block;

/**
 * Empty here; the game's interface has default methods to take in and drain water.
 */
public interface IWaterLoggable {
}
