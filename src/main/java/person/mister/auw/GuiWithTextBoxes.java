package person.mister.auw;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * Base screen of the editors: it keeps their text fields, passes keys and clicks to them, draws
 * them under the buttons, and offers the "§" button and the item slot helpers.
 */
public class GuiWithTextBoxes extends GuiScreen {

	/**
	 * 文本框列表，子类添加和清空
	 */
	protected List<GuiTextField> textFields = new ArrayList<GuiTextField>();

	/**
	 * 按ID查找按钮，没有则返回null
	 */
	public GuiButton getButtonFromId(int id) {
		for (Object button : field_146292_n) {
			if (((GuiButton) button).field_146127_k == id)
				return (GuiButton) button;
		}
		return null;
	}

	/**
	 * 添加颜色符号按钮（ID 9016）
	 */
	public void colorButton(int x, int y) {
		field_146292_n.add(new GuiButton(9016, x, y, 15, 20, "§"));
	}

	/**
	 * 按钮点击事件：任何ID为9016的按钮在获得焦点的文本框末尾加上"§". The text is set rather than
	 * written at the cursor, because typed-text writing (func_146191_b) drops "§".
	 */
	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k == 9016) {
			for (GuiTextField field : textFields) {
				if (field.func_146206_l())
					field.func_146180_a(field.func_146179_b() + "§");
			}
		}
	}

	/**
	 * 按下键盘事件
	 */
	protected void func_73869_a(char c, int i) {
		for (GuiTextField field : textFields)
			field.func_146201_a(c, i);
		super.func_73869_a(c, i);
	}

	/**
	 * 点击鼠标事件。The buttons come first, so the "§" button still finds the focused field
	 * before the click takes the focus away from it. One click presses one button, even when
	 * pressing it shows another under the mouse.
	 */
	protected void func_73864_a(int x, int y, int b) {
		for (int i = 0; b == 0 && i < field_146292_n.size(); i++) {
			GuiButton button = (GuiButton) field_146292_n.get(i);
			if (button.func_146116_c(field_146297_k, x, y)) {
				button.func_146113_a(field_146297_k.func_147118_V());
				func_146284_a(button);
				break;
			}
		}
		for (GuiTextField field : textFields)
			field.func_146192_a(x, y, b);
	}

	/**
	 * 屏幕渲染：先画文本框，再画按钮
	 */
	public void func_73863_a(int x, int y, float f) {
		for (GuiTextField field : textFields)
			field.func_146194_f();
		super.func_73863_a(x, y, f);
	}

	/**
	 * 画物品：可选的格子背景（18×18，物品在内部16×16），物品本身，以及鼠标悬停时的高亮和提示
	 */
	public void drawStack(ItemStack stack, int x, int y, int mouseX, int mouseY, boolean slotBackground, boolean highlightOnHover) {
		if (slotBackground)
			func_73734_a(x - 1, y - 1, x + 17, y + 17, 0xFF8B8B8B);
		if (stack == null)
			return;
		field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), stack, x, y);
		// Same hover area as the callers' own slot tests: strictly inside x..x+18, y..y+18.
		if (highlightOnHover && (mouseX > x) && (mouseX < x + 18) && (mouseY > y) && (mouseY < y + 18)) {
			GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			func_73733_a(x, y, x + 16, y + 16, 0x80FFFFFF, 0x80FFFFFF);
			GL11.glPopAttrib();
			renderTooltip(stack, mouseX, mouseY);
		}
	}

	/**
	 * 显示物品提示
	 */
	public void renderTooltip(ItemStack stack, int x, int y) {
		func_146285_a(stack, x, y);
	}

}
