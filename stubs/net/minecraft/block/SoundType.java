// Stand-in for the game's SoundType: the sound sets the mod names, told apart by name only.
package net.minecraft.block;

public class SoundType {
	/**
	 * WOOD
	 */
	public static final SoundType field_185848_a = new SoundType("wood");
	/**
	 * GROUND
	 */
	public static final SoundType field_185849_b = new SoundType("ground");
	/**
	 * PLANT
	 */
	public static final SoundType field_185850_c = new SoundType("plant");
	/**
	 * STONE
	 */
	public static final SoundType field_185851_d = new SoundType("stone");
	/**
	 * METAL
	 */
	public static final SoundType field_185852_e = new SoundType("metal");
	/**
	 * GLASS
	 */
	public static final SoundType field_185853_f = new SoundType("glass");
	/**
	 * A nether block's sound.
	 */
	public static final SoundType field_235579_A_ = new SoundType("nether");
	/**
	 * Only a name here; the game's type holds volume, pitch and its sound events.
	 */
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
