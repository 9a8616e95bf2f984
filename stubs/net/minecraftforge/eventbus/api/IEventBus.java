// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/**
	 * Adds each @SubscribeEvent method of the object as a listener for the event it takes.
	 */
	void register(Object target);

	void post(Event event);
}
