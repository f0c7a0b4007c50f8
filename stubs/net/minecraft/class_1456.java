// Stand-in for Minecraft's class_1456 (PolarBearEntity): an entity class, nothing more.
package net.minecraft;

public class class_1456 extends class_1297 {
}
