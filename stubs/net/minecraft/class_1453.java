// Stand-in for Minecraft's class_1453 (ParrotEntity): an entity class, nothing more.
package net.minecraft;

public class class_1453 extends class_1297 {
}
