// Stand-in for Minecraft's class_4597 (VertexConsumerProvider): a type only.
package net.minecraft;

public class class_4597 {
}
