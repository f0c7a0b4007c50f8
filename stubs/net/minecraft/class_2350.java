// Stand-in for Minecraft's class_2350 (Direction): the six sides of a block.
package net.minecraft;

public enum class_2350 {
	field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
	field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

	private final String name;
	final int dx, dy, dz;

	class_2350(String name, int dx, int dy, int dz) {
		this.name = name;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public String method_15434() { return name; }

	@Override
	public String toString() { return name; }
}
