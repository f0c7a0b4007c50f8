// Stand-in for Minecraft's class_1299 (EntityType): the types the mod names, each creating its own entity class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_1299<T extends class_1297> {
	static final Map<class_2960, class_1299<?>> REGISTRY = new HashMap<>();

	public static final class_1299<class_10730> field_6085 = new class_1299<>("cow", "Cow", class_10730::new);
	public static final class_1299<class_1438> field_6143 = new class_1299<>("mooshroom", "Mooshroom", class_1438::new);
	public static final class_1299<class_1472> field_6115 = new class_1299<>("sheep", "Sheep", class_1472::new);
	public static final class_1299<class_1452> field_6093 = new class_1299<>("pig", "Pig", class_1452::new);
	public static final class_1299<class_1428> field_6132 = new class_1299<>("chicken", "Chicken", class_1428::new);
	public static final class_1299<class_1498> field_6139 = new class_1299<>("horse", "Horse", class_1498::new);
	public static final class_1299<class_1495> field_6067 = new class_1299<>("donkey", "Donkey", class_1495::new);
	public static final class_1299<class_1500> field_6057 = new class_1299<>("mule", "Mule", class_1500::new);
	public static final class_1299<class_1501> field_6074 = new class_1299<>("llama", "Llama", class_1501::new);
	public static final class_1299<class_1646> field_6077 = new class_1299<>("villager", "Villager", class_1646::new);
	public static final class_1299<class_1453> field_6104 = new class_1299<>("parrot", "Parrot", class_1453::new);
	public static final class_1299<class_1463> field_6140 = new class_1299<>("rabbit", "Rabbit", class_1463::new);
	public static final class_1299<class_1451> field_16281 = new class_1299<>("cat", "Cat", class_1451::new);
	public static final class_1299<class_3701> field_6081 = new class_1299<>("ocelot", "Ocelot", class_3701::new);
	public static final class_1299<class_1481> field_6113 = new class_1299<>("turtle", "Turtle", class_1481::new);
	public static final class_1299<class_1493> field_6055 = new class_1299<>("wolf", "Wolf", class_1493::new);
	public static final class_1299<class_6053> field_30052 = new class_1299<>("goat", "Goat", class_6053::new);
	public static final class_1299<class_1456> field_6042 = new class_1299<>("polar_bear", "Polar Bear", class_1456::new);
	public static final class_1299<class_1440> field_6146 = new class_1299<>("panda", "Panda", class_1440::new);
	public static final class_1299<class_4836> field_22281 = new class_1299<>("piglin", "Piglin", class_4836::new);
	public static final class_1299<class_7689> field_40116 = new class_1299<>("camel", "Camel", class_7689::new);
	public static final class_1299<class_1542> field_6052 = new class_1299<>("item", "Item", class_1542::new);

	private final class_2960 id;
	private final class_2561 name;
	private final Supplier<T> factory;

	private class_1299(String path, String name, Supplier<T> factory) {
		this.id = class_2960.method_60655("minecraft", path);
		// The name here is literal text such as "Sheep", while Minecraft's EntityType gives a
		// translatable name.
		this.name = class_2561.method_43470(name);
		this.factory = factory;
		REGISTRY.put(id, this);
	}

	public static class_2960 method_5890(class_1299<?> type) { return type.id; }

	public class_2561 method_5897() { return name; }

	/**
	 * Both arguments are ignored here, so the new entity has no world set, while Minecraft's
	 * EntityType passes the world to the entity's constructor.
	 */
	public T method_5883(class_3218 world, class_3730 reason) {
		T entity = factory.get();
		entity.type = this;
		return entity;
	}
}
