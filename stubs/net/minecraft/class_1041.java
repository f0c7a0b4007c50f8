// Stand-in for Minecraft's class_1041 (Window): a window by its handle.
package net.minecraft;

public class class_1041 {
	private static long lastHandle;
	private final long handle = ++lastHandle;

	public long method_4490() { return handle; }
}
