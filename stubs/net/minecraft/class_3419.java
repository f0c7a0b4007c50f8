// Stand-in for Minecraft's class_3419 (SoundCategory): players and neutral.
package net.minecraft;

public enum class_3419 { field_15248, field_15254 }
