/*
 * Binds one entity NBT tag to an editor control, either a named text field or a button cycling
 * through names, and adds that control to the given list. Both constructors store the settings and
 * then call reset, so the control starts at the default value. setFromNBT reads the tag through
 * read and shows it. addToTags turns the control's state back into a value through parse or the
 * index, then stores it through write. The runtime type of defaultValue picks the getter, the
 * parser and so the setter, and both methods do nothing unless the entity is an instance of
 * entityClass.
 */
package person.mister.auw;

import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.lang3.ArrayUtils;

/**
 * One labelled NBT value of an entity, edited either in a named text field or with a button that
 * cycles through names. The value is written and read only for entities of entityClass, with the
 * NBT type of the default value (Boolean as a byte).
 */
public class NBTGuiElement {

	/**
	 * Id of every cycling button; actionPerformed tells them apart by identity. No screen uses it.
	 */
	public static final int BUTTON_ID = 1000;

	/**
	 * Its runtime type decides how the tag is read and parsed, as well as the starting text or
	 * button index.
	 */
	private Object defaultValue;
	private String tag;
	private Class entityClass;
	private String[] names;
	/**
	 * 文本框，按钮模式下为null
	 */
	private GuiNamedTextField textField;
	/**
	 * 循环按钮，文本框模式下为null
	 */
	private GuiButton button;
	/**
	 * 按钮当前的名称序号
	 */
	private int index;

	/**
	 * 文本框模式，名称为names[0]
	 */
	public NBTGuiElement(FontRenderer fontRenderer, int x, int y, int width, int height, Object defaultValue, String tag, ArrayList tab, Class entityClass, String[] names) {
		this.defaultValue = defaultValue;
		this.tag = tag;
		this.entityClass = entityClass;
		this.names = names;
		textField = new GuiNamedTextField(fontRenderer, x, y, width, height, names[0]);
		tab.add(textField);
		// Called last, since reset reads defaultValue and the text field made just above.
		reset();
	}

	/**
	 * 按钮模式：Boolean为names[0]/names[1]，Byte/Short/Integer的值是名称序号，String的值是名称本身
	 */
	public NBTGuiElement(int x, int y, int width, int height, Object defaultValue, String tag, ArrayList tab, Class entityClass, String[] names) {
		this.defaultValue = defaultValue;
		this.tag = tag;
		this.entityClass = entityClass;
		this.names = names;
		button = new GuiButton(BUTTON_ID, x, y, width, height, "");
		tab.add(button);
		// Also last, because setIndex needs names and button to be set already.
		reset();
	}

	/**
	 * 恢复默认值
	 */
	public void reset() {
		if (textField != null)
			textField.func_146180_a(String.valueOf(defaultValue));
		else
			setIndex(toIndex(defaultValue));
	}

	/**
	 * 从NBT读取（实体是entityClass的实例且有这个标签时）
	 */
	public void setFromNBT(NBTTagCompound tags, Entity entityOfId) {
		// A missing tag leaves the control as it was, instead of showing the 0 or empty string the
		// getters give for an absent key.
		if (!entityClass.isInstance(entityOfId) || !tags.func_74764_b(tag))
			return;
		Object value = read(tags);
		// A stored string that matches no name gives index -1 and is ignored, while a number
		// outside the names is still taken and shown as the number.
		if (textField != null)
			textField.func_146180_a(String.valueOf(value));
		else if (!(value instanceof String) || (toIndex(value) >= 0))
			setIndex(toIndex(value));
	}

	/**
	 * 写入NBT（实体是entityClass的实例时）；文本不是数字时抛出异常
	 */
	public void addToTags(NBTTagCompound tags, Entity entityOfId) {
		if (!entityClass.isInstance(entityOfId))
			return;
		Object value;
		// Text mode parses by the default's type, so "200" with a Byte default throws
		// NumberFormatException. Button mode derives the value from the index; for example, a
		// Short default at index 3 writes the short 3.
		if (textField != null)
			value = parse(textField.func_146179_b());
		else if (defaultValue instanceof Boolean)
			value = Boolean.valueOf(index != 0);
		else if (defaultValue instanceof String)
			value = names[index];
		else
			value = parse(String.valueOf(index));
		write(tags, value);
	}

	/**
	 * 按下自己的按钮时换到下一个名称，最后一个之后回到第一个
	 */
	public void actionPerformed(GuiButton pressed) {
		// The button is matched by identity, as every cycling button shares BUTTON_ID. With three
		// names, index 2 wraps to 0.
		if ((button != null) && (pressed == button))
			setIndex(index + 1 >= names.length ? 0 : index + 1);
	}

	private void setIndex(int index) {
		this.index = index;
		// A stored number outside the names is kept and shown as the number.
		button.field_146126_j = (index >= 0) && (index < names.length) ? names[index] : String.valueOf(index);
	}

	/**
	 * 值对应的名称序号；String不在names里时为-1
	 */
	private int toIndex(Object value) {
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue() ? 1 : 0;
		if (value instanceof String)
			return ArrayUtils.indexOf(names, value);
		// Other numbers are truncated to an index, so a Float 2.7 gives 2.
		return ((Number) value).intValue();
	}

	private Object parse(String text) {
		if (defaultValue instanceof Byte)
			return Byte.valueOf(Byte.parseByte(text));
		if (defaultValue instanceof Short)
			return Short.valueOf(Short.parseShort(text));
		if (defaultValue instanceof Integer)
			return Integer.valueOf(Integer.parseInt(text));
		if (defaultValue instanceof Float)
			return Float.valueOf(Float.parseFloat(text));
		if (defaultValue instanceof Double)
			return Double.valueOf(Double.parseDouble(text));
		// Any other default type, such as String, gets the text back unchanged.
		return text;
	}

	private Object read(NBTTagCompound tags) {
		if (defaultValue instanceof Byte)
			return Byte.valueOf(tags.func_74771_c(tag));
		if (defaultValue instanceof Short)
			return Short.valueOf(tags.func_74765_d(tag));
		if (defaultValue instanceof Integer)
			return Integer.valueOf(tags.func_74762_e(tag));
		if (defaultValue instanceof Float)
			return Float.valueOf(tags.func_74760_g(tag));
		if (defaultValue instanceof Double)
			return Double.valueOf(tags.func_74769_h(tag));
		if (defaultValue instanceof Boolean)
			return Boolean.valueOf(tags.func_74767_n(tag));
		return tags.func_74779_i(tag);
	}

	private void write(NBTTagCompound tags, Object value) {
		// The setter follows the value's own runtime type; a Boolean goes through setBoolean,
		// which stores a byte tag.
		if (value instanceof Byte)
			tags.func_74774_a(tag, ((Byte) value).byteValue());
		else if (value instanceof Short)
			tags.func_74777_a(tag, ((Short) value).shortValue());
		else if (value instanceof Integer)
			tags.func_74768_a(tag, ((Integer) value).intValue());
		else if (value instanceof Float)
			tags.func_74776_a(tag, ((Float) value).floatValue());
		else if (value instanceof Double)
			tags.func_74780_a(tag, ((Double) value).doubleValue());
		else if (value instanceof Boolean)
			tags.func_74757_a(tag, ((Boolean) value).booleanValue());
		else
			tags.func_74778_a(tag, (String) value);
	}

}
