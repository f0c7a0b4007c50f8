// Stand-in for Minecraft's class_1498 (HorseEntity): an entity class, nothing more.
package net.minecraft;

public class class_1498 extends class_1297 {
}
