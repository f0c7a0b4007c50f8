// Stand-in for Minecraft's class_3417 (SoundEvents): the sounds the mod plays.
package net.minecraft;

public record class_3417(String name) {
	public static final class_3417 field_15197 = new class_3417("entity.item.pickup"), field_14844 = new class_3417("place");

	@Override
	public String toString() { return name; }
}
