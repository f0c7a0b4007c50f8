// Stand-in for Minecraft's class_10730 (CowEntity): an entity class, nothing more.
package net.minecraft;

public class class_10730 extends class_1297 {
}
