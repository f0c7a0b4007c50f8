// Stand-in for Minecraft's class_1802 (Items): the spawn eggs that the mod pairs with its entity types.
package net.minecraft;

/**
 * Only spawn eggs live here, each made with a plain constructor, while Minecraft's Items holds
 * every item, each one registered.
 */
public final class class_1802 {
	public static final class_1792 field_8433 = new class_1826("cow_spawn_egg"), field_8299 = new class_1826("mooshroom_spawn_egg"),
			field_8607 = new class_1826("sheep_spawn_egg"), field_8493 = new class_1826("pig_spawn_egg"),
			field_8835 = new class_1826("chicken_spawn_egg"), field_8117 = new class_1826("horse_spawn_egg"),
			field_8306 = new class_1826("donkey_spawn_egg"), field_8331 = new class_1826("mule_spawn_egg"),
			field_8633 = new class_1826("llama_spawn_egg"), field_8086 = new class_1826("villager_spawn_egg"),
			field_8274 = new class_1826("parrot_spawn_egg"), field_8227 = new class_1826("rabbit_spawn_egg"),
			field_16314 = new class_1826("cat_spawn_egg"), field_8132 = new class_1826("ocelot_spawn_egg"),
			field_8435 = new class_1826("turtle_spawn_egg"), field_8485 = new class_1826("wolf_spawn_egg"),
			field_30905 = new class_1826("goat_spawn_egg"), field_8346 = new class_1826("polar_bear_spawn_egg"),
			field_8193 = new class_1826("panda_spawn_egg"), field_22401 = new class_1826("piglin_spawn_egg"),
			field_40239 = new class_1826("camel_spawn_egg");
}
