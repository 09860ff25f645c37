package person.mister.auw;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

/**
 * A text field with an optional name drawn centred just above it. The offset moves the name
 * sideways, so one name can stand over a row of fields.
 */
public class GuiNamedTextField extends GuiTextField {

	private FontRenderer fontRenderer;
	/**
	 * 名称，null则不画
	 */
	private String name;
	/**
	 * 名称中心的x偏移
	 */
	private int offset;
	/**
	 * 是否可编辑（游戏的字段是私有的）
	 */
	private boolean enabled = true;

	public GuiNamedTextField(FontRenderer fontRenderer, int x, int y, int width, int height) {
		this(fontRenderer, x, y, width, height, null, 0);
	}

	public GuiNamedTextField(FontRenderer fontRenderer, int x, int y, int width, int height, String name) {
		this(fontRenderer, x, y, width, height, name, 0);
	}

	public GuiNamedTextField(FontRenderer fontRenderer, int x, int y, int width, int height, String name, int offset) {
		super(fontRenderer, x, y, width, height);
		this.fontRenderer = fontRenderer;
		this.name = name;
		this.offset = offset;
	}

	public void func_146184_c(boolean enabled) {
		super.func_146184_c(enabled);
		this.enabled = enabled;
	}

	public boolean getEnabled() {
		return enabled;
	}

	/**
	 * 画文本框和名称。The name is centred on the field (plus offset), 10 px above its top.
	 */
	public void func_146194_f() {
		super.func_146194_f();
		if ((name != null) && func_146176_q())
			func_73732_a(fontRenderer, name, field_146209_f + field_146218_h / 2 + offset, field_146210_g - 10, 0xFFFFFF);
	}

}
