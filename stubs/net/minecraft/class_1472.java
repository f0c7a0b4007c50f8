// Stand-in for Minecraft's class_1472 (SheepEntity): an entity class, nothing more.
package net.minecraft;

public class class_1472 extends class_1297 {
}
