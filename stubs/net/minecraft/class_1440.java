// Stand-in for Minecraft's class_1440 (PandaEntity): an entity class, nothing more.
package net.minecraft;

public class class_1440 extends class_1297 {
}
