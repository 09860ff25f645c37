/*
 * Editor screen for a dropper's custom name and its nine item slots. The constructor copies the
 * entity's tag data into the name string and the items array. func_73866_w_ lays out the Save and
 * Cancel buttons and the name field relative to addX/addY. The key and mouse handlers keep name in
 * step with the field and set the rPress and click flags, and the draw method paints a 3x3 grid
 * that opens a GuiModifySlot for the hovered slot. Save runs updateDropper, which rebuilds dropper
 * from name and items, then calls save and returns to parent.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDropper;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiModifySlot;
import person.mister.auw.GuiNamedTextField;

public class GuiEditDropper extends GuiEditTileEntity {

	/**
	 * 基准x坐标
	 */
	private int addX;
	/**
	 * 基准y坐标
	 */
	private int addY;
	/**
	 * 父类窗口，用于保存后返回
	 */
	private GuiScreen parent;
	/**
	 * 投掷器方块掉器
	 */
	private TileEntityDropper dropper;
	/**
	 * 物品列表
	 */
	private ItemStack[] items = new ItemStack[9];
	/**
	 * 自定义名称
	 */
	private String name;
	/**
	 * 显示自定义名称的文本框
	 */
	private GuiNamedTextField nameField;
	/**
	 * 按下快捷键
	 */
	private boolean rPress;
	/**
	 * 左键调用
	 */
	private boolean click;

	/**
	 * 构造并读取TileEntity
	 */
	public GuiEditDropper(GuiScreen parent, TileEntity dropper) {
		// The cast runs before the null check, and a null argument casts to null without error
		// before it is replaced below.
		this.dropper = (TileEntityDropper) dropper;
		this.parent = parent;
		// A null argument is read as a new, empty dropper, which yields no name and no items.
		if (dropper == null)
			dropper = this.dropper = new TileEntityDropper();
		NBTTagCompound tags = new NBTTagCompound();
		dropper.func_145841_b(tags);
		if (tags.func_74764_b("CustomName"))
			name = tags.func_74779_i("CustomName");
		NBTTagList list = tags.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound itemTag = list.func_150305_b(i);
			// Masking with 255 reads the signed Slot byte as 0 to 255, so a byte of -1 becomes 255
			// and fails the range check. Only slots 0 to 8 are kept, and a later entry for the
			// same slot overwrites an earlier one.
			int slot = itemTag.func_74771_c("Slot") & 255;
			if ((slot >= 0) && (slot < this.items.length))
				this.items[slot] = ItemStack.func_77949_a(itemTag);
		}
	}

	/**
	 * 初始化窗口
	 */
	public void func_73866_w_() {
		super.func_73866_w_();
		this.field_146292_n.clear();
		this.textFields.clear();
		// addX/addY mark the top-left of a 320 by 240 area centred on the screen, so at width 480
		// addX is 80. The buttons sit 22 px above the bottom of that area.
		this.addX = (this.field_146294_l / 2 - 160);
		this.addY = (this.field_146295_m / 2 - 120);
		// The flags are cleared here and nowhere else, so a left click or a key press since the
		// last layout keeps them set.
		rPress = false;
		click = false;
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 52, this.field_146295_m - addY - 22, 50, 20, "保存"));
		field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 2, this.field_146295_m - addY - 22, 50, 20, "取消"));
		nameField = new GuiNamedTextField(field_146289_q, this.field_146294_l / 2 - 50, addY + 30, 100, 10, "自定义名称");
		if (name != null)
			nameField.func_146180_a(name);
		textFields.add(nameField);
		this.colorButton(addX + 220, addY + 25);
	}

	/**
	 * 按钮点击事件
	 */
	public void func_146284_a(GuiButton button) {
		super.func_146284_a(button);
		if (button.field_146127_k == 0) {
			this.updateDropper();
			this.save();
			this.field_146297_k.func_147108_a(parent);
		} else if (button.field_146127_k == 1)
			this.field_146297_k.func_147108_a(parent);
	}

	/**
	 * 按下键盘事件
	 */
	public void func_73869_a(char key, int keyCode) {
		super.func_73869_a(key, keyCode);
		// An empty field stores null, so updateDropper writes no CustomName.
		if (nameField.func_146179_b().isEmpty())
			name = null;
		else
			name = nameField.func_146179_b();
		if (keyCode == BaseMod.key.func_151463_i())
			rPress = true;
	}

	/**
	 * 点击鼠标事件
	 */
	public void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		if (button == 0)
			click = true;
	}

	/**
	 * 屏幕渲染
	 */
	public void func_73863_a(int x, int y, float partialTicks) {
		this.func_146276_q_();
		if (BaseMod.debugMode) {
			func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877FF44);
		}
		super.func_73863_a(x, y, partialTicks);
		// Slot i is drawn at column i % 3 and row i / 3 of an 18 px grid, so slot 4 lands at addX
		// + 148, addY + 68.
		for (int i = 0; i < items.length; i++)
			this.drawStack(this.items[i], i % 3 * 18 + addX + 130, i / 3 * 18 + addY + 50, x, y, true, false);
		if ((x > addX + 130) && (x < addX + 184) && (y > addY + 50) && (y < addY + 104)) {
			// The strict bounds give offsets 1 to 53 on each axis, so column and row run from 0 to
			// 2 and index from 0 to 8. For example, x offset 20 and y offset 40 give 1 + 2 * 3 =
			// 7.
			int index = (x - addX - 130) / 18 + ((y - addY - 50) / 18 * 3);
			GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);
			try {
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				this.func_73733_a(index % 3 * 18 + addX + 130, index / 3 * 18 + addY + 50,
						index % 3 * 18 + addX + 146, index / 3 * 18 + addY + 66,
						0x80FFFFFF, 0x80FFFFFF);
				if (items[index] != null)
					this.renderTooltip(this.items[index], x, y);
				// The slot editor opens only while the left button or the BaseMod key is held, and
				// only if the matching flag has been set since the last layout.
				if ((click && Mouse.isButtonDown(0)) || (rPress && Keyboard.isKeyDown(BaseMod.key.func_151463_i()))) {
					Minecraft.func_71410_x().func_147108_a(new GuiModifySlot(this, items[index], index) {
						// Writes the edited stack back into items at the dialog's slotIndex. The
						// dropper entity itself changes only when Save rebuilds it.
						public void save() {
							GuiEditDropper.this.items[slotIndex] = stack;
						}
					});
				}
			} catch (Exception e) {
				// An exception in the hover block shows ERR and OR over the slot. The catch ends
				// normally, so glPopAttrib below still runs.
				func_73731_b(field_146289_q, "ERR", index % 3 * 18 + addX + 130, index / 3 * 18 + addY + 50, 0xFF0000);
				func_73731_b(field_146289_q, "OR", index % 3 * 18 + addX + 130, index / 3 * 18 + addY + 59, 0xFF0000);
			}
			GL11.glPopAttrib();
		}
	}

	/**
	 * 修改TileEntity
	 */
	public void updateDropper() {
		// Builds a fresh tag instead of editing the old entity, carrying over only the position.
		// Empty slots are skipped, and each stack records its index in Slot. dropper is then
		// replaced by a new entity loaded from the tag, and getTileEntity returns that entity.
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74778_a("id", "Dropper");
		tags.func_74768_a("x", dropper.field_145851_c);
		tags.func_74768_a("y", dropper.field_145848_d);
		tags.func_74768_a("z", dropper.field_145849_e);
		if ((name != null) && (!name.isEmpty()))
			tags.func_74778_a("CustomName", name);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				this.items[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		tags.func_74782_a("Items", list);
		dropper = new TileEntityDropper();
		dropper.func_145839_a(tags);
	}

	public TileEntity getTileEntity() {
		return dropper;
	}

	public void save() {
		// Hands this screen to BaseMod.sendTileEntity, which can read getTileEntity and
		// getBlockID. func_146284_a calls updateDropper first, so the rebuilt entity is the one
		// sent.
		BaseMod.sendTileEntity(this);
	}

	public int getBlockID() {
		return 158;
	}

}
