// Stand-in for Minecraft's class_3966 (EntityHitResult): a type only.
package net.minecraft;

public class class_3966 {
}
