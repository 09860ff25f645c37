/*
 * Edits a piston tile entity's stored block ID, block data, facing, progress and extending flag on
 * one screen. The constructor writes the given piston into an NBT compound and copies those five
 * values into fields. init lays out text fields and a toggle button showing them, and each key
 * press re-parses the text fields. The save button (id 0) rebuilds a new piston from the fields in
 * update, hands this screen to BaseMod.sendTileEntity and returns to the parent screen.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityPiston;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;

public class GuiEditPiston extends GuiEditTileEntity {
    private int addX;
    private int addY;
    /**
     * 1 while the last parse of the text fields failed and 0 otherwise; it drives the red warning
     * in the draw method and keeps repeated failures from printing a stack trace on every
     * keystroke.
     */
    private int formatError;
    private GuiScreen parent;
    private TileEntityPiston piston;

    private int id;
    private GuiNamedTextField idField;
    private int data;
    private GuiNamedTextField dataField;
    private int facing;
    private GuiNamedTextField faceField;
    private float progress;
    private GuiNamedTextField progField;
    private boolean isExtending;
    private GuiButton extButton;

    /**
     * Set by the key and mouse handlers and reset only in init.
     */
    private boolean rPress;
    private boolean click;

    public GuiEditPiston(GuiScreen parent, TileEntity piston) {
        this.piston = (TileEntityPiston)piston;
        this.parent = parent;
        if (piston == null) piston = new TileEntityPiston();

        NBTTagCompound tags = new NBTTagCompound();
        piston.func_145841_b(tags);
        id = tags.func_74762_e("blockId");
        data = tags.func_74762_e("blockData");
        facing = tags.func_74762_e("facing");
        progress = tags.func_74760_g("progress");
        isExtending = tags.func_74767_n("extending");
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_146292_n.clear();
        textFields.clear();
        // For a 400 by 300 screen, addX is 40 and addY is 30, so the box spans x 40 to 360 and y
        // 30 to 270. The Save and Cancel buttons then sit at y 300 - 30 - 22 = 248, ending two
        // pixels above the box's bottom edge.
        addX = field_146294_l / 2 - 160;
        addY = field_146295_m / 2 - 120;
        rPress = false;
        click = false;

        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 52, field_146295_m - addY - 22, 50, 20, "保存"));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 2, field_146295_m - addY - 22, 50, 20, "取消"));

        idField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50, addY + 30, 100, 10, "方块ID");
        dataField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50, addY + 55, 100, 10, "方块数据");
        faceField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50, addY + 80, 100, 10, "方向");
        progField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50, addY + 105, 100, 10, "进展");

        idField.func_146180_a(""+id);
        dataField.func_146180_a(""+data);
        faceField.func_146180_a(""+facing);
        // progress is shown in float form, so a stored 0 appears as 0.0, which parses back to the
        // same value.
        progField.func_146180_a(""+progress);

        textFields.add(idField);
        textFields.add(dataField);
        textFields.add(faceField);
        textFields.add(progField);

        // Button 2 has no text field; its label is one of two strings chosen by isExtending and is
        // swapped on each press.
        extButton = new GuiButton(2, field_146294_l / 2 - 50, addY + 120, 100, 20, isExtending ? "扩展" : "普通");
        field_146292_n.add(extButton);
    }

    @Override
    public void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // update must run before save because it replaces piston with a fresh one loaded from
            // the edited fields, and getTileEntity returns that field.
            update();
            save();
            field_146297_k.func_147108_a(parent);
        }else if (button.field_146127_k == 1) {
            field_146297_k.func_147108_a(parent);
        } else if (button.field_146127_k == 2) {
            isExtending = !isExtending;
            extButton.field_146126_j = isExtending ? "扩展" : "普通";
        }
    }

    @Override
    public void func_73869_a(char key, int keyCode) {
        super.func_73869_a(key, keyCode);
        // The fields are parsed in order, so a bad entry stays at its last good value along with
        // every later field, while earlier fields update. For example, an ID of 5 and data of x
        // sets id to 5 but keeps the old data, facing and progress.
        try {
            id = Integer.parseInt(idField.func_146179_b());
            data = Integer.parseInt(dataField.func_146179_b());
            facing = Integer.parseInt(faceField.func_146179_b());
            progress = Float.parseFloat(progField.func_146179_b());
            formatError = 0;
        } catch (NumberFormatException e) {
            // Only the first failure in a run prints its trace; the flag resets once all four
            // fields parse.
            if (formatError == 0) e.printStackTrace();
            formatError = 1;
        }

        if (keyCode == BaseMod.key.func_151463_i()) rPress = true;
    }

    @Override
    public void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        if (button == 0) {
            click = true;
        }
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        func_146276_q_();
        if(BaseMod.debugMode){
            func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877FF44);
        }
        super.func_73863_a(x, y, partialTicks);
        if (formatError > 0) {
            func_73731_b(field_146289_q, "One of the numbers is formatted wrong", addX, addY, 0xFF0000);
        }
    }

    public void update() {
        // Only the coordinates come from the current piston, and every other key comes from the
        // edited fields, so any key not written here is absent from what the new piston loads.
        NBTTagCompound tags = new NBTTagCompound();
        tags.func_74778_a("id", "Piston");
        tags.func_74768_a("x", piston.field_145851_c);
        tags.func_74768_a("y", piston.field_145848_d);
        tags.func_74768_a("z", piston.field_145849_e);

        tags.func_74768_a("blockId", id);
        tags.func_74768_a("blockData", data);
        tags.func_74768_a("facing", facing);
        tags.func_74776_a("progress", progress);
        tags.func_74757_a("extending", isExtending);

        piston = new TileEntityPiston();
        piston.func_145839_a(tags);
    }

    @Override
    public TileEntity getTileEntity() {
        return piston;
    }

    @Override
    public void save() {
        BaseMod.sendTileEntity(this);
    }

    @Override
    public int getBlockID() {
        // A fixed constant, not read from the piston.
        return 36;
    }
}
