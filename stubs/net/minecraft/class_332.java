// Stand-in for Minecraft's class_332 (DrawContext): a scaled screen that prints each text drawn on it.
package net.minecraft;

public class class_332 {
	private final int width, height;

	public class_332(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int method_51421() { return width; }

	public int method_51443() { return height; }

	public void method_25303(class_327 renderer, String text, int x, int y, int color) {
		System.out.printf("[hud] \"%s\" at (%d, %d) colour #%06X%n", text, x, y, color);
	}
}
