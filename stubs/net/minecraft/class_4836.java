// Stand-in for Minecraft's class_4836 (PiglinEntity): an entity class, nothing more.
package net.minecraft;

public class class_4836 extends class_1297 {
}
