// Stand-in for the game's MaterialColor: the map colours the mod and its materials name, told apart by the game's index.
package net.minecraft.block.material;

public class MaterialColor {
	/**
	 * AIR
	 */
	public static final MaterialColor field_151660_b = new MaterialColor(0);
	/**
	 * SAND
	 */
	public static final MaterialColor field_151658_d = new MaterialColor(2);
	/**
	 * IRON
	 */
	public static final MaterialColor field_151668_h = new MaterialColor(6);
	/**
	 * FOLIAGE
	 */
	public static final MaterialColor field_151669_i = new MaterialColor(7);
	/**
	 * DIRT
	 */
	public static final MaterialColor field_151664_l = new MaterialColor(10);
	/**
	 * STONE
	 */
	public static final MaterialColor field_151665_m = new MaterialColor(11);
	/**
	 * WOOD
	 */
	public static final MaterialColor field_151663_o = new MaterialColor(13);
	/**
	 * CYAN
	 */
	public static final MaterialColor field_151679_y = new MaterialColor(23);
	/**
	 * BLUE
	 */
	public static final MaterialColor field_151649_A = new MaterialColor(25);
	/**
	 * BROWN
	 */
	public static final MaterialColor field_151650_B = new MaterialColor(26);
	/**
	 * GREEN
	 */
	public static final MaterialColor field_151651_C = new MaterialColor(27);
	/**
	 * RED
	 */
	public static final MaterialColor field_151645_D = new MaterialColor(28);
	/**
	 * BLACK
	 */
	public static final MaterialColor field_151646_E = new MaterialColor(29);
	/**
	 * WHITE_TERRACOTTA
	 */
	public static final MaterialColor field_193561_M = new MaterialColor(36);
	/**
	 * Only the index here; the game's colour also holds its RGB value.
	 */
	public final int colorIndex;

	private MaterialColor(int colorIndex) {
		this.colorIndex = colorIndex;
	}
}
