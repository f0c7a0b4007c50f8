// Stand-in for Minecraft's class_3218 (ServerWorld): its entities, stone up to a height and air above; it prints what changes and sounds.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3218 extends class_1937 {
	private final Map<Integer, class_1297> entities = new HashMap<>();
	private final int groundTop;

	public class_3218(int groundTop) {
		super(false);
		this.groundTop = groundTop;
	}

	public class_1297 method_8469(int id) { return entities.get(id); }

	public class_2680 method_8320(class_2338 pos) { return pos.method_10264() <= groundTop ? class_2248.STONE : class_2248.AIR; }

	public boolean method_8649(class_1297 entity) {
		entity.world = this;
		entities.put(entity.method_5628(), entity);
		System.out.println("[server] added " + entity);
		return true;
	}

	void remove(class_1297 entity) {
		entities.remove(entity.method_5628());
		System.out.println("[server] removed " + entity);
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {
		System.out.println("[server] sound " + sound + " at " + pos);
	}
}
