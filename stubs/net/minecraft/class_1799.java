// Stand-in for Minecraft's class_1799 (ItemStack): an item, or empty.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	private final class_1792 item;

	public class_1799(class_1792 item) { this.item = item; }

	public class_1799 method_7972() { return new class_1799(item); }

	/**
	 * Only a null item is empty here; Minecraft also counts air, or a count of zero, as empty.
	 */
	public boolean method_7960() { return item == null; }

	public class_1792 method_7909() { return item; }

	@Override
	public String toString() { return item == null ? "empty" : item.toString(); }
}
