// Stand-in for Minecraft's class_3675 (InputUtil): the keys held down in each window.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_3675 {
	private static final Map<Long, Set<Integer>> HELD = new HashMap<>();

	public static void setKeyHeld(long handle, int key, boolean held) {
		Set<Integer> keys = HELD.computeIfAbsent(handle, h -> new HashSet<>());
		if (held) keys.add(key); else keys.remove(key);
	}

	public static boolean method_15987(long handle, int key) { return HELD.getOrDefault(handle, Set.of()).contains(key); }
}
