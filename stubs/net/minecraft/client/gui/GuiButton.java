// Stand-in for Minecraft 1.7.10 (net.minecraft.client.gui.GuiButton): a clickable button, drawn as a plain rectangle.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButton extends Gui {
	public int field_146120_f;
	public int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;

	public GuiButton(int id, int x, int y, int width, int height, String label) {
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = label;
	}

	private boolean isUnder(int x, int y) {
		return x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
	}

	/** Draws the button (lighter under the mouse, darker when disabled; the label is text, not drawn). */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		if (!field_146125_m)
			return;
		int color = !field_146124_l ? 0xFF303030 : isUnder(mouseX, mouseY) ? 0xFF8080C0 : 0xFF707070;
		func_73734_a(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g, 0xFF000000);
		func_73734_a(field_146128_h + 1, field_146129_i + 1, field_146128_h + field_146120_f - 1, field_146129_i + field_146121_g - 1, color);
		func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, 0xE0E0E0);
	}

	/** True when the button is enabled, visible and under the mouse: a click there presses it. */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return field_146124_l && field_146125_m && isUnder(mouseX, mouseY);
	}

	/** Plays the press sound (sound is not rebuilt: no-op). */
	public void func_146113_a(SoundHandler handler) {
	}
}
