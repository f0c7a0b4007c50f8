// Stand-in for Minecraft's class_1937 (World): a world on the client or on the server.
package net.minecraft;

public class class_1937 {
	public final boolean field_9236;

	public class_1937(boolean isClient) { field_9236 = isClient; }
}
