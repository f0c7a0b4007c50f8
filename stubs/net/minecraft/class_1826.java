// Stand-in for Minecraft's class_1826 (SpawnEggItem): an item, nothing more.
package net.minecraft;

public class class_1826 extends class_1792 {
	public class_1826(String name) { super(name); }
}
