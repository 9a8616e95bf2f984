// Stand-in for the game's NextTickListEntry: one scheduled update; the stand-in's world is at game time 0, so its time is the delay.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public class NextTickListEntry<T> {
	public final BlockPos position;
	public final T target;
	public final long scheduledTime;

	public NextTickListEntry(BlockPos position, T target, long scheduledTime) {
		this.position = position;
		this.target = target;
		this.scheduledTime = scheduledTime;
	}
}
