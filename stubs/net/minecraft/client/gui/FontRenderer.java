// Stand-in for Minecraft 1.7.10 (net.minecraft.client.gui.FontRenderer): text is not drawn; every character is 6 px wide.
package net.minecraft.client.gui;

public class FontRenderer {
	/** Width of the string in GUI pixels. */
	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	/** Draws the string with a shadow (not drawn); returns the x where it ends. */
	public int func_78261_a(String text, int x, int y, int color) {
		return x + func_78256_a(text) + 1;
	}
}
