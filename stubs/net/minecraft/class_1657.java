// Stand-in for Minecraft's class_1657 (PlayerEntity): a named player with two hands; it prints what it is told.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 extends class_1297 {
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

	public class_1657(String name) { method_5665(class_2561.method_43470(name)); }

	public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }

	public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

	/**
	 * Unlike Minecraft, this stub prints the client's main hand here, and the tests read that
	 * line.
	 */
	public void method_6122(class_1268 hand, class_1799 stack) {
		hands.put(hand, stack);
		if (hand == class_1268.field_5808 && !(this instanceof class_3222)) System.out.println("[client] main hand: " + stack);
	}

	public void method_7353(class_2561 text, boolean overlay) {
		System.out.println("[" + (this instanceof class_3222 ? "server" : "client") + "] message to " + method_5477().getString() + ": " + text.getString());
	}
}
