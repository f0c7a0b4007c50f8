// Stand-in for Minecraft's class_3701 (OcelotEntity): an entity class, nothing more.
package net.minecraft;

public class class_3701 extends class_1297 {
}
