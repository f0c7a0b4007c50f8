// Stand-in for Minecraft's class_1495 (DonkeyEntity): an entity class, nothing more.
package net.minecraft;

public class class_1495 extends class_1297 {
}
