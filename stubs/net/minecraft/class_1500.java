// Stand-in for Minecraft's class_1500 (MuleEntity): an entity class, nothing more.
package net.minecraft;

public class class_1500 extends class_1297 {
}
