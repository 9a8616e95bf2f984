// Stand-in for the game's Material: the materials the mod builds with, each with its map colour.
package net.minecraft.block.material;

public final class Material {
	/**
	 * IRON
	 */
	public static final Material field_151573_f = new Material(MaterialColor.field_151668_h);
	/**
	 * WOOD
	 */
	public static final Material field_151575_d = new Material(MaterialColor.field_151663_o);
	/**
	 * ROCK
	 */
	public static final Material field_151576_e = new Material(MaterialColor.field_151665_m);
	/**
	 * EARTH
	 */
	public static final Material field_151578_c = new Material(MaterialColor.field_151664_l);
	/**
	 * LEAVES
	 */
	public static final Material field_151584_j = new Material(MaterialColor.field_151669_i);
	/**
	 * GLASS
	 */
	public static final Material field_151592_s = new Material(MaterialColor.field_151660_b);
	/**
	 * Only the colour here; the game's material also holds flags like solidity and flammability.
	 */
	public final MaterialColor color;

	private Material(MaterialColor color) {
		this.color = color;
	}
}
