// Stand-in for Minecraft's class_4587 (MatrixStack): a type only.
package net.minecraft;

public class class_4587 {
}
