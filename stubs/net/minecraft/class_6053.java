// Stand-in for Minecraft's class_6053 (GoatEntity): an entity class, nothing more.
package net.minecraft;

public class class_6053 extends class_1297 {
}
