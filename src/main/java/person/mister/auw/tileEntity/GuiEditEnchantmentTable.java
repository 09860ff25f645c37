/*
 * Editor screen for an enchanting table's custom name, built the same way as the dropper editor
 * but with no item slots. The constructor reads CustomName from the entity's tag data, and
 * func_73866_w_ places the name field and the Save and Cancel buttons. The key handler keeps name
 * in step with the field. Save calls updateTable, which rebuilds table from name and position,
 * then calls save and returns to parent.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityEnchantmentTable;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;

public class GuiEditEnchantmentTable extends GuiEditTileEntity {

    /**
     * Left edge of a 320 by 240 area centred on the screen, recomputed on each layout.
     */
    private int addX;
    private int addY;
    private GuiScreen parent;
    private TileEntityEnchantmentTable table;
    private String name;
    private GuiNamedTextField nameField;
    /**
     * Set by the BaseMod key, and cleared in func_73866_w_.
     */
    private boolean rPress;
    private boolean click;

    public GuiEditEnchantmentTable(GuiScreen parent, TileEntity table) {
        this.table = (TileEntityEnchantmentTable)table;
        this.parent = parent;
        // A null argument is replaced with a new, empty table, so name stays null.
        if (table == null)
            table = this.table = new TileEntityEnchantmentTable();
        NBTTagCompound tags = new NBTTagCompound();
        table.func_145841_b(tags);
        if(tags.func_74764_b("CustomName"))
            name = tags.func_74779_i("CustomName");
    }

    public void func_73866_w_() {
        super.func_73866_w_();
        this.field_146292_n.clear();
        this.textFields.clear();
        this.addX = (this.field_146294_l / 2 - 160);
        this.addY = (this.field_146295_m / 2 - 120);
        this.rPress = false;
        this.click = false;
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 52, this.field_146295_m - this.addY - 22, 50, 20, "保存"));
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m - this.addY - 22, 50, 20, "取消"));
        this.nameField = new GuiNamedTextField(this.field_146289_q, this.field_146294_l / 2 - 50, this.addY + 30, 100, 10, "自定义名称");
        if(name != null)
            this.nameField.func_146180_a(this.name);
        this.textFields.add(this.nameField);
        colorButton(addX + 220, addY + 25);
    }

    public void func_146284_a(GuiButton button) {
        super.func_146284_a(button);
        // Save rebuilds the entity before sending it, so the text in the field at that moment is
        // what goes out. Cancel returns without building or sending anything.
        if(button.field_146127_k == 0) {
            this.updateTable();
            this.save();
            this.field_146297_k.func_147108_a(parent);
        } else if(button.field_146127_k == 1) {
            this.field_146297_k.func_147108_a(parent);
        }
    }

    public void func_73869_a(char key, int keyCode) {
        super.func_73869_a(key, keyCode);
        // An empty field maps to null, which keeps CustomName out of the rebuilt tag.
        if(this.nameField.func_146179_b().isEmpty()) {
            this.name = null;
        } else {
            this.name = this.nameField.func_146179_b();
        }
        if(keyCode == BaseMod.key.func_151463_i())
            this.rPress = true;
    }

    public void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        if(button == 0)
            this.click = true;
    }

    /**
     * Draws only the background, the debug outline and the inherited widgets.
     */
    public void func_73863_a(int x, int y, float partialTicks) {
        this.func_146276_q_();
        if(BaseMod.debugMode) {
            func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877FF44);
        }
        super.func_73863_a(x, y, partialTicks);
    }

    public void updateTable() {
        // The new tag carries the id, the position and, if set, the name. table is then replaced
        // by an entity loaded from it, and getTileEntity returns that entity.
        NBTTagCompound tags = new NBTTagCompound();
        tags.func_74778_a("id", "EnchantTable");
        tags.func_74768_a("x", this.table.field_145851_c);
        tags.func_74768_a("y", this.table.field_145848_d);
        tags.func_74768_a("z", this.table.field_145849_e);
        if(name != null && !name.isEmpty())
            tags.func_74778_a("CustomName", name);
        table = new TileEntityEnchantmentTable();
        table.func_145839_a(tags);
    }

    public TileEntity getTileEntity() {
        return table;
    }

    public void save() {
        // Relies on updateTable having run first, as the Save button ensures.
        BaseMod.sendTileEntity(this);
    }

    public int getBlockID() {
        return 116;
    }

}
