// Stand-in for Minecraft 1.7.10 (net.minecraft.client.gui.GuiTextField): a one-line text box; the box and the cursor are
// plain rectangles, the text itself is not drawn (6 px a character).
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
	private final FontRenderer font;
	public int field_146209_f;
	public int field_146210_g;
	public int field_146218_h;
	public int field_146219_i;
	private String text = "";
	private int maxLength = 32;
	private int cursor;
	private int scroll;
	private boolean focused;
	private boolean enabled = true;
	private boolean visible = true;
	private boolean canLoseFocus = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		this.font = font;
		this.field_146209_f = x;
		this.field_146210_g = y;
		this.field_146218_h = width;
		this.field_146219_i = height;
	}

	/** Sets the text, cut to the maximum length; the cursor goes to its end. */
	public void func_146180_a(String s) {
		text = s.length() > maxLength ? s.substring(0, maxLength) : s;
		setCursor(text.length());
	}

	public String func_146179_b() {
		return text;
	}

	/** Inserts the allowed characters of s at the cursor, as many as the maximum length leaves room for. */
	public void func_146191_b(String s) {
		StringBuilder add = new StringBuilder();
		for (char c : s.toCharArray())
			if (isAllowed(c))
				add.append(c);
		int room = maxLength - text.length();
		String ins = add.length() > room ? add.substring(0, Math.max(room, 0)) : add.toString();
		text = text.substring(0, cursor) + ins + text.substring(cursor);
		setCursor(cursor + ins.length());
	}

	private static boolean isAllowed(char c) {
		return c >= 32 && c != 127 && c != 167;
	}

	private void setCursor(int pos) {
		cursor = Math.max(0, Math.min(pos, text.length()));
		int shown = Math.max(1, (field_146218_h - 8) / font.func_78256_a("_"));
		if (scroll > text.length())
			scroll = text.length();
		if (cursor < scroll)
			scroll = cursor;
		if (cursor - scroll > shown)
			scroll = cursor - shown;
	}

	/** A typed key while focused: editing keys and printable characters (the latter only when enabled). */
	public boolean func_146201_a(char c, int keyCode) {
		if (!focused)
			return false;
		switch (keyCode) {
		case 14: // backspace
			if (enabled && cursor > 0) {
				text = text.substring(0, cursor - 1) + text.substring(cursor);
				setCursor(cursor - 1);
			}
			return true;
		case 211: // delete
			if (enabled && cursor < text.length())
				text = text.substring(0, cursor) + text.substring(cursor + 1);
			return true;
		case 199: // home
			setCursor(0);
			return true;
		case 203: // left
			setCursor(cursor - 1);
			return true;
		case 205: // right
			setCursor(cursor + 1);
			return true;
		case 207: // end
			setCursor(text.length());
			return true;
		default:
			if (!isAllowed(c))
				return false;
			if (enabled)
				func_146191_b(Character.toString(c));
			return true;
		}
	}

	/** A click: a field that can lose focus takes it when clicked inside and loses it when clicked outside. */
	public void func_146192_a(int x, int y, int button) {
		boolean inside = x >= field_146209_f && x < field_146209_f + field_146218_h && y >= field_146210_g && y < field_146210_g + field_146219_i;
		if (canLoseFocus)
			focused = inside;
		if (focused && inside && button == 0)
			setCursor(scroll + Math.max(0, x - field_146209_f - 4) / font.func_78256_a("_"));
	}

	/** Draws the box and, when focused, the cursor. */
	public void func_146194_f() {
		if (!visible)
			return;
		func_73734_a(field_146209_f - 1, field_146210_g - 1, field_146209_f + field_146218_h + 1, field_146210_g + field_146219_i + 1, 0xFFA0A0A0);
		func_73734_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i, 0xFF000000);
		if (focused) {
			int cx = field_146209_f + 4 + font.func_78256_a(text.substring(scroll, cursor));
			func_73734_a(cx, field_146210_g + 1, cx + 1, field_146210_g + field_146219_i - 1, enabled ? 0xFFE0E0E0 : 0xFF707070);
		}
	}

	/** Sets the maximum length and cuts the text to it. */
	public void func_146203_f(int length) {
		maxLength = length;
		if (text.length() > length)
			func_146180_a(text);
	}

	public void func_146184_c(boolean enabled) {
		this.enabled = enabled;
	}

	public void func_146189_e(boolean visible) {
		this.visible = visible;
	}

	public boolean func_146176_q() {
		return visible;
	}

	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	public boolean func_146206_l() {
		return focused;
	}

	public void func_146205_d(boolean canLoseFocus) {
		this.canLoseFocus = canLoseFocus;
	}
}
