// Stand-in for Minecraft's MinecraftServer: runs the tasks handed to it, on the one thread of the stand-in game.
package net.minecraft.server;

public class MinecraftServer {
	public void execute(Runnable task) { task.run(); }
}
