// Stand-in for Minecraft's class_1451 (CatEntity): an entity class, nothing more.
package net.minecraft;

public class class_1451 extends class_1297 {
}
