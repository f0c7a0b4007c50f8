// Stand-in for Minecraft's class_1542 (ItemEntity): an entity class, nothing more.
package net.minecraft;

public class class_1542 extends class_1297 {
}
