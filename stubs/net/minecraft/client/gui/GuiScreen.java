// Stand-in for Minecraft 1.7.10 (net.minecraft.client.gui.GuiScreen): a screen; it takes the game's input events
// (clicks at GUI coordinates, typed keys) and draws its buttons.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
	protected static RenderItem field_146296_j = new RenderItem();
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	public List field_146292_n = new ArrayList();
	public FontRenderer field_146289_q;

	/** Draws the screen: its buttons. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < field_146292_n.size(); i++)
			((GuiButton) field_146292_n.get(i)).func_146112_a(field_146297_k, mouseX, mouseY);
	}

	/** A typed key; Escape closes the screen. */
	protected void func_73869_a(char c, int keyCode) {
		if (keyCode == 1)
			field_146297_k.func_147108_a(null);
	}

	/** A mouse press at GUI coordinates; the left button presses the button under the mouse. */
	protected void func_73864_a(int x, int y, int button) {
		if (button != 0)
			return;
		for (int i = 0; i < field_146292_n.size(); i++) {
			GuiButton b = (GuiButton) field_146292_n.get(i);
			if (b.func_146116_c(field_146297_k, x, y))
				func_146284_a(b);
		}
	}

	protected void func_146284_a(GuiButton button) {
	}

	/** Sets the screen up for the window and (re)builds it. */
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	/** Takes the queued mouse events, then the queued keyboard events. */
	public void func_146269_k() {
		while (Mouse.next())
			func_146274_d();
		while (Keyboard.next())
			func_146282_l();
	}

	/** The current mouse event: a press goes to func_73864_a at GUI coordinates. */
	public void func_146274_d() {
		int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
		int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
		if (Mouse.getEventButtonState())
			func_73864_a(x, y, Mouse.getEventButton());
	}

	/** The current keyboard event: a press goes to func_73869_a. */
	public void func_146282_l() {
		if (Keyboard.getEventKeyState())
			func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
	}

	public void func_73876_c() {
	}

	public void func_146281_b() {
	}

	/** Darkens the background with a gradient. */
	public void func_146276_q_() {
		func_73733_a(0, 0, field_146294_l, field_146295_m, 0xC0101010, 0xD0101010);
	}

	public boolean func_73868_f() {
		return true;
	}

	/** An item's tooltip box beside the mouse, sized from its lines (the text is not drawn). */
	protected void func_146285_a(ItemStack stack, int x, int y) {
		List lines = stack.func_82840_a(field_146297_k.field_71439_g, false);
		int width = 0;
		for (Object line : lines)
			width = Math.max(width, field_146289_q.func_78256_a((String) line));
		int left = x + 12;
		int top = y - 12;
		int height = lines.size() > 1 ? 8 + (lines.size() - 1) * 10 + 2 : 8;
		func_73733_a(left - 3, top - 3, left + width + 3, top + height + 3, 0xF0100010, 0xF0100010);
	}
}
