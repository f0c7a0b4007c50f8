// Stand-in for Minecraft's class_1493 (WolfEntity): an entity class, nothing more.
package net.minecraft;

public class class_1493 extends class_1297 {
}
