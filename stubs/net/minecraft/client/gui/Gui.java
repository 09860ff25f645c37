// Stand-in for Minecraft 1.7.10 (net.minecraft.client.gui.Gui): drawing helpers of the GUI; rectangles are plain GL quads,
// text and textures are not drawn.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {
	/** Fills the rectangle between the two corners with an ARGB colour. */
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
		if (left > right) {
			int t = left;
			left = right;
			right = t;
		}
		if (top > bottom) {
			int t = top;
			top = bottom;
			bottom = t;
		}
		quad(left, top, right, bottom, color, color);
	}

	/** Fills the rectangle with a vertical gradient from the top colour to the bottom colour. */
	protected void func_73733_a(int left, int top, int right, int bottom, int topColor, int bottomColor) {
		quad(left, top, right, bottom, topColor, bottomColor);
	}

	private static void quad(int left, int top, int right, int bottom, int topColor, int bottomColor) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glBegin(GL11.GL_QUADS);
		color(topColor);
		GL11.glVertex2f(right, top);
		GL11.glVertex2f(left, top);
		color(bottomColor);
		GL11.glVertex2f(left, bottom);
		GL11.glVertex2f(right, bottom);
		GL11.glEnd();
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1f, 1f, 1f, 1f);
	}

	private static void color(int argb) {
		GL11.glColor4f((argb >> 16 & 255) / 255f, (argb >> 8 & 255) / 255f, (argb & 255) / 255f, (argb >>> 24) / 255f);
	}

	/** Draws the string centred on x (text is not drawn). */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
	}

	/** Draws the string at x, y (text is not drawn). */
	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		font.func_78261_a(text, x, y, color);
	}

	/** Draws a part of the bound texture (textures are not drawn). */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}
}
