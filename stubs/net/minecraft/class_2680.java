// Stand-in for Minecraft's class_2680 (BlockState): a block's state, replaceable or not.
package net.minecraft;

public record class_2680(String name, boolean replaceable) {
	public boolean method_45474() { return replaceable; }
}
