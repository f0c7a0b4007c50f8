// Stand-in for Minecraft's class_1646 (VillagerEntity): an entity class, nothing more.
package net.minecraft;

public class class_1646 extends class_1297 {
}
