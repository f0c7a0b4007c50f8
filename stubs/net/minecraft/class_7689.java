// Stand-in for Minecraft's class_7689 (CamelEntity): an entity class, nothing more.
package net.minecraft;

public class class_7689 extends class_1297 {
}
