package person.mister.auw;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Editor screen for the item in one slot: id, count and damage. Save builds the new stack into
 * stack (null for an empty id; the old stack's tag is kept), calls save() and goes back to the
 * parent; the caller's save() decides where the stack goes.
 */
public abstract class GuiModifySlot extends GuiWithTextBoxes {

	/**
	 * 父类窗口，保存或取消后返回
	 */
	protected GuiScreen parent;
	/**
	 * 物品，保存后为新的物品（可为null）
	 */
	protected ItemStack stack;
	/**
	 * 格子序号，给save()用
	 */
	protected int slotIndex;
	/**
	 * 基准x坐标
	 */
	private int addX;
	/**
	 * 基准y坐标
	 */
	private int addY;
	private GuiNamedTextField idField;
	private GuiNamedTextField countField;
	private GuiNamedTextField damageField;
	/**
	 * 数字格式错误
	 */
	private boolean formatError;

	public GuiModifySlot(GuiScreen parent, ItemStack stack, int slotIndex) {
		this.parent = parent;
		this.stack = stack;
		this.slotIndex = slotIndex;
	}

	/**
	 * 把新的物品（stack）交给调用者
	 */
	public abstract void save();

	/**
	 * 初始化窗口
	 */
	public void func_73866_w_() {
		super.func_73866_w_();
		this.field_146292_n.clear();
		this.textFields.clear();
		this.addX = (this.field_146294_l / 2 - 160);
		this.addY = (this.field_146295_m / 2 - 120);
		formatError = false;
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 52, this.field_146295_m - addY - 22, 50, 20, "保存"));
		field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 2, this.field_146295_m - addY - 22, 50, 20, "取消"));
		idField = new GuiNamedTextField(field_146289_q, this.field_146294_l / 2 - 50, addY + 30, 100, 10, "物品ID");
		countField = new GuiNamedTextField(field_146289_q, this.field_146294_l / 2 - 50, addY + 55, 100, 10, "数量");
		damageField = new GuiNamedTextField(field_146289_q, this.field_146294_l / 2 - 50, addY + 80, 100, 10, "损害值");
		// The fields are read through the stack's NBT: id (short), Count (byte), Damage (short).
		if (stack != null) {
			NBTTagCompound tags = stack.func_77955_b(new NBTTagCompound());
			idField.func_146180_a("" + tags.func_74765_d("id"));
			countField.func_146180_a("" + tags.func_74771_c("Count"));
			damageField.func_146180_a("" + tags.func_74765_d("Damage"));
			// A firework star's explosion is edited on the stack itself, so Save keeps it.
			if (tags.func_74765_d("id") == 402)
				field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 50, addY + 105, 100, 20, "编辑爆炸"));
		}
		textFields.add(idField);
		textFields.add(countField);
		textFields.add(damageField);
	}

	/**
	 * 按钮点击事件
	 */
	public void func_146284_a(GuiButton button) {
		super.func_146284_a(button);
		if (button.field_146127_k == 0) {
			try {
				stack = buildStack();
			} catch (NumberFormatException e) {
				formatError = true;
				return;
			}
			formatError = false;
			this.save();
			this.field_146297_k.func_147108_a(parent);
		} else if (button.field_146127_k == 1)
			this.field_146297_k.func_147108_a(parent);
		else if (button.field_146127_k == 2) {
			if (stack.field_77990_d == null)
				stack.func_77982_d(new NBTTagCompound());
			if (!stack.field_77990_d.func_74764_b("Explosion"))
				stack.field_77990_d.func_74782_a("Explosion", new NBTTagCompound());
			this.field_146297_k.func_147108_a(new GuiChooseFireworkStar(stack.field_77990_d.func_74775_l("Explosion"), this));
		}
	}

	/**
	 * 从文本框建立物品；ID为空时为null，旧物品的tag保留
	 */
	private ItemStack buildStack() {
		if (idField.func_146179_b().isEmpty())
			return null;
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74777_a("id", Short.parseShort(idField.func_146179_b()));
		tags.func_74774_a("Count", Byte.parseByte(countField.func_146179_b()));
		tags.func_74777_a("Damage", Short.parseShort(damageField.func_146179_b()));
		if ((stack != null) && (stack.field_77990_d != null))
			tags.func_74782_a("tag", stack.field_77990_d.func_74737_b());
		return ItemStack.func_77949_a(tags);
	}

	/**
	 * 屏幕渲染
	 */
	public void func_73863_a(int x, int y, float f) {
		this.func_146276_q_();
		if (BaseMod.debugMode) {
			func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877FF44);
		}
		super.func_73863_a(x, y, f);
		if (formatError)
			func_73731_b(field_146289_q, "One of the numbers is formatted wrong", addX, addY, 0xFF0000);
	}

}
