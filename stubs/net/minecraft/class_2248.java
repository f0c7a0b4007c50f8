// Stand-in for Minecraft's class_2248 (Block): the block states by raw id, air and stone.
package net.minecraft;

import java.util.List;

public class class_2248 {
	public static final class_2680 AIR = new class_2680("air", true), STONE = new class_2680("stone", false);
	private static final List<class_2680> STATES = List.of(AIR, STONE);

	public static int method_9507(class_2680 state) { return STATES.indexOf(state); }

	public static class_2680 method_9531(int id) { return STATES.get(id); }
}
