// Stand-in for the game's RenderType: the render layers the mod names.
package net.minecraft.client.renderer;

public class RenderType {
	private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
	private static final RenderType CUTOUT = new RenderType("cutout");
	/**
	 * Name only; the game's layer also holds its drawing setup.
	 */
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	/**
	 * getCutoutMipped
	 */
	public static RenderType func_228641_d_() {
		return CUTOUT_MIPPED;
	}

	/**
	 * getCutout
	 */
	public static RenderType func_228643_e_() {
		return CUTOUT;
	}

	@Override
	public String toString() {
		return name;
	}
}
