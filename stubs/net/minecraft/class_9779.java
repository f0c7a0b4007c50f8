// Stand-in for Minecraft's class_9779 (RenderTickCounter): a type only.
package net.minecraft;

public class class_9779 {
}
