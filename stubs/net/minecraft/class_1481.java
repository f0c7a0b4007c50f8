// Stand-in for Minecraft's class_1481 (TurtleEntity): an entity class, nothing more.
package net.minecraft;

public class class_1481 extends class_1297 {
}
