// Stand-in for Minecraft's class_7923 (Registries): the entity type registry.
package net.minecraft;

public final class class_7923 {
	public static final EntityTypes field_41177 = new EntityTypes();

	public static final class EntityTypes {
		public class_2960 method_10221(class_1299<?> type) { return class_1299.method_5890(type); }

		public class_1299<?> method_63535(class_2960 id) { return class_1299.REGISTRY.get(id); }
	}
}
