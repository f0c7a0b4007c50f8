// Stand-in for Minecraft's class_1452 (PigEntity): an entity class, nothing more.
package net.minecraft;

public class class_1452 extends class_1297 {
}
