/*
 * Edits a jukebox tile entity's stored record item and its numeric Record value. The constructor
 * reads both from the jukebox's NBT, and init adds one text field for the number. The draw method
 * renders the item slot; when the slot is hovered and clicked, or the mod key is held, it opens a
 * GuiModifySlot whose save writes the chosen stack back into item. The save button (id 0) rebuilds
 * the jukebox from these values in updateRecord, passes this screen to BaseMod.sendTileEntity and
 * returns to the parent.
 */
package person.mister.auw.tileEntity;

import net.minecraft.block.BlockJukebox;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiModifySlot;
import person.mister.auw.GuiNamedTextField;

public class GuiEditRecordPlayer extends GuiEditTileEntity {
    private int addX;
    private int addY;
    private GuiScreen parent;
    private int formatError;
    public BlockJukebox.TileEntityJukebox record;

    private ItemStack item;
    private int itemID;
    private GuiNamedTextField itemIDField;

    private boolean rPress;
    private boolean click;

    public GuiEditRecordPlayer(GuiScreen parent, TileEntity record) {
        this.record = (BlockJukebox.TileEntityJukebox) record;
        this.parent = parent;
        // With no jukebox given, a blank one fills both the parameter and the field, so the NBT
        // read below and the coordinates read in updateRecord have an object to work on.
        if (record == null) {
            record = this.record = new BlockJukebox.TileEntityJukebox();
        }

        NBTTagCompound tags = new NBTTagCompound();
        record.func_145841_b(tags);
        // item stays null when the compound has no RecordItem key, and the draw method shows that
        // as an empty, highlighted slot.
        if (tags.func_74764_b("RecordItem")) item = ItemStack.func_77949_a(tags.func_74775_l("RecordItem"));
        itemID = tags.func_74762_e("Record");
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_146292_n.clear();
        textFields.clear();
        addX = field_146294_l / 2 - 160;
        addY = field_146295_m / 2 - 120;
        rPress = false;
        // Both flags start false each time init runs, so the slot editor needs a fresh left click
        // or key press on this screen.
        click = false;

        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 52, field_146295_m - addY - 22, 50, 20, "保存"));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 2, field_146295_m - addY - 22, 50, 20, "取消"));

        itemIDField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 25, addY + 100, 50, 10, "编号");
        itemIDField.func_146180_a("" + itemID);
        textFields.add(itemIDField);
    }

    @Override
    public void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            updateRecord();
            save();
            field_146297_k.func_147108_a(parent);
        }else if (button.field_146127_k == 1) {
            field_146297_k.func_147108_a(parent);
        }
    }

    @Override
    public void func_73869_a(char key, int keyCode) {
        super.func_73869_a(key, keyCode);
        try {
            // itemID changes only on a successful parse; a bad entry keeps the last good number
            // and raises formatError, which prints a trace only on the first failure in a run.
            itemID = Integer.parseInt(itemIDField.func_146179_b());
            formatError = 0;
        } catch (NumberFormatException e) {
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

        drawStack(item, addX + 150, addY + 50, x, y, true, true);
        // The hover area is the square starting at addX + 150, addY + 50, with strict bounds; for
        // addX 40 it covers x 191 to 207.
        if (x > addX + 150 && x < addX + 168 && y > addY + 50 && y < addY + 68)
            try {
                if (item == null) {
                    // An empty slot gets a 16 by 16 highlight drawn with lighting and depth test
                    // off, and the attribute push and pop restore both settings afterwards.
                    GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    this.func_73733_a(addX + 150, addY + 50, addX + 166, addY + 66, -2130706433, -2130706433);
                    GL11.glPopAttrib();
                }
                // The editor opens only while the triggering input is still held: the click flag
                // together with mouse button 0 down, or rPress together with the mod key down.
                if ((click && Mouse.isButtonDown(0)) || (rPress && Keyboard.isKeyDown(BaseMod.key.func_151463_i()))) {
                    Minecraft.func_71410_x().func_147108_a(new GuiModifySlot(this, item, 0) {

                        @Override
                        public void save() {
                            // The slot editor reports its result through this override, so item
                            // changes only when that editor saves.
                            GuiEditRecordPlayer.this.item = stack;
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception from the highlight or from opening the editor is turned into a red
                // two-line ERR / OR label instead of being thrown on.
                func_73731_b(field_146289_q, "ERR", addX + 50, addY + 50, 0xFF0000);
                func_73731_b(field_146289_q, "OR", addX + 50, addY + 59, 0xFF0000);
            }
        if (formatError > 0) {
            func_73731_b(field_146289_q, "One of the numbers is formatted wrong", addX, addY, 0xFF0000);
        }
    }

    public void updateRecord() {
        NBTTagCompound tags = new NBTTagCompound();
        tags.func_74778_a("id", "RecordPlayer");
        tags.func_74768_a("x", record.field_145851_c);
        tags.func_74768_a("y", record.field_145848_d);
        tags.func_74768_a("z", record.field_145849_e);
        // An empty slot writes no RecordItem key.
        if (item != null)
            tags.func_74782_a("RecordItem", item.func_77955_b(new NBTTagCompound()));
        try {
            // The number is read again from the text field rather than taken from itemID; if it
            // fails to parse, the Record key is left out of the compound.
            tags.func_74768_a("Record", Integer.parseInt(itemIDField.func_146179_b()));
            formatError = 0;
        } catch (NumberFormatException e) {
            if (formatError == 0) e.printStackTrace();
            formatError = 1;
        }

        // The old jukebox is read above only for its coordinates; from here the screen holds the
        // new one, which getTileEntity returns for save.
        record = new BlockJukebox.TileEntityJukebox();
        record.func_145839_a(tags);
    }

    @Override
    public void save() {
        BaseMod.sendTileEntity(this);
    }

    @Override
    public TileEntity getTileEntity() {
        return record;
    }

    @Override
    public int getBlockID() {
        // A fixed constant, not read from the jukebox.
        return 84;
    }
}
