package person.mister.auw.tileEntity;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityComparator;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;

/**
 * Editor screen for a comparator's output signal. Save is refused while the number does not
 * parse.
 */
public class GuiEditComparator extends GuiEditTileEntity {

	private int addX;
	private int addY;
	/**
	 * 0 means the output signal parses, 1 means it does not.
	 */
	private int formatError = 0;
	private GuiScreen parent;
	private TileEntityComparator comparator;
	private int outputSignal;
	private GuiNamedTextField outputField;

	public GuiEditComparator(GuiScreen parent, TileEntity comparator) {
		this.comparator = (TileEntityComparator) comparator;
		this.parent = parent;
		// A null argument is read as a new comparator, so the signal starts at 0.
		if (comparator == null)
			comparator = new TileEntityComparator();
		NBTTagCompound tags = new NBTTagCompound();
		comparator.func_145841_b(tags);
		// A missing OutputSignal tag reads as 0.
		outputSignal = tags.func_74762_e("OutputSignal");
	}

	public void func_73866_w_() {
		super.func_73866_w_();
		this.field_146292_n.clear();
		this.textFields.clear();
		// Centers a 320×240 layout area. For example, a 480×360 screen gives addX 80 and addY 60.
		this.addX = (this.field_146294_l / 2 - 160);
		this.addY = (this.field_146295_m / 2 - 120);
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 52, this.field_146295_m - this.addY - 22, 50, 20, "保存"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m - this.addY - 22, 50, 20, "取消"));
		this.outputField = new GuiNamedTextField(this.field_146289_q, this.field_146294_l / 2 - 50, this.addY + 30, 100, 10, "输出信号");
		this.outputField.func_146180_a("" + outputSignal);
		this.textFields.add(this.outputField);
		// The field starts from a parsed value, so no error is shown.
		formatError = 0;
	}

	public void func_146284_a(GuiButton button) {
		super.func_146284_a(button);
		if (button.field_146127_k == 0) {
			// Save is refused while the number fails to parse.
			if (formatError == 0) {
				this.updateComparator();
				this.save();
				this.field_146297_k.func_147108_a(parent);
			}
		} else if (button.field_146127_k == 1) {
			this.field_146297_k.func_147108_a(parent);
		}
	}

	public void func_73869_a(char c, int i) {
		super.func_73869_a(c, i);
		try {
			outputSignal = Integer.parseInt(outputField.func_146179_b());
			formatError = 0;
		} catch (NumberFormatException e) {
			// Prints only the first failure after a clean parse.
			if (formatError == 0)
				e.printStackTrace();
			formatError = 1;
		}
	}

	public void func_73863_a(int x, int y, float f) {
		this.func_146276_q_();
		if (BaseMod.debugMode) {
			func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877FF44);
		}
		super.func_73863_a(x, y, f);
		if (formatError > 0) {
			func_73731_b(field_146289_q, "One of the numbers is formatted wrong", addX, addY, 0xFF0000);
		}
	}

	/**
	 * Replaces comparator with a new entity read from NBT at the same position, carrying the
	 * output signal.
	 */
	public void updateComparator() {
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74778_a("id", "Comparator");
		tags.func_74768_a("x", this.comparator.field_145851_c);
		tags.func_74768_a("y", this.comparator.field_145848_d);
		tags.func_74768_a("z", this.comparator.field_145849_e);
		tags.func_74768_a("OutputSignal", outputSignal);
		comparator = new TileEntityComparator();
		comparator.func_145839_a(tags);
	}

	public TileEntity getTileEntity() {
		return comparator;
	}

	public void save() {
		BaseMod.sendTileEntity(this);
	}

	public int getBlockID() {
		return 149;
	}

}
