// Stand-in for Minecraft's class_1428 (ChickenEntity): an entity class, nothing more.
package net.minecraft;

public class class_1428 extends class_1297 {
}
