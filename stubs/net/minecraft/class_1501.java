// Stand-in for Minecraft's class_1501 (LlamaEntity): an entity class, nothing more.
package net.minecraft;

public class class_1501 extends class_1297 {
}
