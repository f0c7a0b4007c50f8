// Stand-in for Minecraft's class_2487 (NbtCompound): named values (strings, ints, lists of doubles).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
	final Map<String, Object> values = new LinkedHashMap<>();

	public void method_10551(String key) { values.remove(key); }

	public boolean method_10545(String key) { return values.containsKey(key); }

	/**
	 * Copies only the map, so both copies share the same values, whereas Minecraft's copy also
	 * copies each nested element.
	 */
	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof class_2487 other && values.equals(other.values); }

	@Override
	public int hashCode() { return values.hashCode(); }

	@Override
	public String toString() { return values.toString(); }
}
