// Stand-in for Minecraft's class_1463 (RabbitEntity): an entity class, nothing more.
package net.minecraft;

public class class_1463 extends class_1297 {
}
