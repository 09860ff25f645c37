package person.mister.auw.tileEntity;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityCommandBlock;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;

/**
 * Editor screen for a command block's command and custom name. It has the same layout and save
 * flow as the enchantment table editor, with a command field under the name field.
 */
public class GuiEditCommand extends GuiEditTileEntity {

	private int addX;
	private int addY;
	private GuiScreen parent;
	private TileEntityCommandBlock commandBlock;
	private String name;
	private GuiNamedTextField nameField;
	private String command = "";
	private GuiNamedTextField commandField;

	public GuiEditCommand(GuiScreen parent, TileEntity commandBlock) {
		this.commandBlock = (TileEntityCommandBlock) commandBlock;
		this.parent = parent;
		// A null argument is read as a new command block, so no command or name is loaded.
		if (commandBlock == null)
			commandBlock = new TileEntityCommandBlock();
		NBTTagCompound tags = new NBTTagCompound();
		commandBlock.func_145841_b(tags);
		if (tags.func_74764_b("CustomName"))
			name = tags.func_74779_i("CustomName");
		if (tags.func_74764_b("Command"))
			command = tags.func_74779_i("Command");
	}

	public void func_73866_w_() {
		super.func_73866_w_();
		// Cleared because init runs again on resize; otherwise buttons and fields would be added
		// twice.
		this.field_146292_n.clear();
		this.textFields.clear();
		// Centers a 320×240 layout area. For example, a 480×360 screen gives addX 80 and addY 60.
		this.addX = (this.field_146294_l / 2 - 160);
		this.addY = (this.field_146295_m / 2 - 120);
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 52, this.field_146295_m - this.addY - 22, 50, 20, "保存"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m - this.addY - 22, 50, 20, "取消"));
		this.nameField = new GuiNamedTextField(this.field_146289_q, this.field_146294_l / 2 - 50, this.addY + 30, 100, 10, "自定义名称");
		// Keeps a name typed before a resize.
		if (name != null)
			this.nameField.func_146180_a(this.name);
		this.textFields.add(this.nameField);
		this.commandField = new GuiNamedTextField(this.field_146289_q, this.field_146294_l / 2 - 100, this.addY + 55, 200, 10, "命令");
		// A command is longer than the default 32 characters; the limit is set before the text so
		// a long command is not cut.
		this.commandField.func_146203_f(32767);
		this.commandField.func_146180_a(this.command);
		this.textFields.add(this.commandField);
		colorButton(addX + 220, addY + 25);
	}

	public void func_146284_a(GuiButton button) {
		super.func_146284_a(button);
		if (button.field_146127_k == 0) {
			// The command block is rebuilt before save runs and before the parent screen is shown.
			this.updateCommand();
			this.save();
			this.field_146297_k.func_147108_a(parent);
		} else if (button.field_146127_k == 1) {
			this.field_146297_k.func_147108_a(parent);
		}
	}

	public void func_73869_a(char c, int i) {
		super.func_73869_a(c, i);
		// An empty field becomes null, so updateCommand writes no CustomName.
		if (this.nameField.func_146179_b().isEmpty())
			this.name = null;
		else
			this.name = this.nameField.func_146179_b();
		this.command = this.commandField.func_146179_b();
	}

	public void func_73863_a(int x, int y, float f) {
		this.func_146276_q_();
		if (BaseMod.debugMode) {
			func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877FF44);
		}
		super.func_73863_a(x, y, f);
	}

	/**
	 * Replaces commandBlock with a new entity read from NBT at the same position, carrying the
	 * command and the name.
	 */
	public void updateCommand() {
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74778_a("id", "Control");
		tags.func_74768_a("x", this.commandBlock.field_145851_c);
		tags.func_74768_a("y", this.commandBlock.field_145848_d);
		tags.func_74768_a("z", this.commandBlock.field_145849_e);
		tags.func_74778_a("Command", command);
		if (name != null && !name.isEmpty())
			tags.func_74778_a("CustomName", name);
		commandBlock = new TileEntityCommandBlock();
		commandBlock.func_145839_a(tags);
	}

	public TileEntity getTileEntity() {
		return commandBlock;
	}

	public void save() {
		BaseMod.sendTileEntity(this);
	}

	public int getBlockID() {
		return 137;
	}

}
