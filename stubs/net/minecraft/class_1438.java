// Stand-in for Minecraft's class_1438 (MooshroomEntity): an entity class, nothing more.
package net.minecraft;

public class class_1438 extends class_1297 {
}
