// Stand-in for Minecraft's class_3222 (ServerPlayerEntity): a player on the server, in its server world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer server;

	public class_3222(MinecraftServer server, class_3218 world, String name) {
		super(name);
		this.server = server;
		this.world = world;
	}

	public class_3218 method_51469() { return (class_3218) world; }
}
