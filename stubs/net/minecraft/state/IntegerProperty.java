// Stand-in for the game's IntegerProperty.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
	protected IntegerProperty(String name, List<Integer> allowedValues) {
		super(name, allowedValues);
	}

	/**
	 * Unlike the game, min < 0 or max <= min pass.
	 */
	public static IntegerProperty create(String name, int min, int max) {
		List<Integer> values = new ArrayList<>();
		for (int value = min; value <= max; value++)
			values.add(value);
		return new IntegerProperty(name, values);
	}
}
