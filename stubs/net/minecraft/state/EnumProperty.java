// Stand-in for the game's EnumProperty.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

/**
 * Any enum here; the game needs IStringSerializable values.
 */
public class EnumProperty<T extends Enum<T>> extends Property<T> {
	protected EnumProperty(String name, List<T> allowedValues) {
		super(name, allowedValues);
	}

	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz) {
		return new EnumProperty<>(name, Arrays.asList(clazz.getEnumConstants()));
	}
}
