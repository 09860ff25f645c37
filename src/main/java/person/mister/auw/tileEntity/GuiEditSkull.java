/*
 * Edits a skull tile entity's owner name, skull type and rotation, plus the block metadata it is
 * placed with. The constructor reads name, type and rot from the skull's NBT and takes metadata
 * from the world block. When no tile entity exists at those coordinates, it instead takes metadata
 * from the block face the player is looking at. Buttons 2 to 4 cycle type, rotation and metadata
 * through fixed ranges, and the name field is enabled only for type 3. The save button rebuilds
 * the skull in updateSkull and passes this screen to BaseMod.sendTileEntity, while metadata is
 * exposed separately through getMetadata.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySkull;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;

public class GuiEditSkull extends GuiEditTileEntity {
    private int addX;
    private int addY;
    private GuiScreen parent;
    private TileEntitySkull skull;

    private String name;
    private GuiNamedTextField nameField;

    private GuiButton typeButton;
    private int type;
    /**
     * Indexed by type, so its six entries set the range that button 2 cycles through; index 3 is
     * the one that enables the name field.
     */
    private String types[] = {"骷髅", "枯萎", "僵尸", "玩家", "爬行者", "骷髅2"};

    /**
     * Sixteen labels indexed by rot, matching the 0 to 15 range that button 3 cycles through.
     */
    private String directions[] = {"北", "北东", "东北", "东 - 东北", "东方", "南东", "东南", "南 - 东南", "南", "南 - 西南", "西南", "南西", "西", "北西", "西北", "北-北西"};
    private GuiButton rotButton;
    private int rot;

    private GuiButton dataButton;
    private int metadata;

    private boolean rPress;
    private boolean click;

    public GuiEditSkull(GuiScreen parent, TileEntity skull) {
        this.skull = (TileEntitySkull)skull;
        this.parent = parent;
        if (skull == null) skull = this.skull = new TileEntitySkull();
        // With no tile entity at these coordinates, rotation and metadata come from the targeted
        // block instead of being read back from the world.
        if (Minecraft.func_71410_x().field_71441_e.func_147438_o(skull.field_145851_c, skull.field_145848_d, skull.field_145849_e) == null) {
            if (BaseMod.getEntityMouseOver() != null && BaseMod.getEntityMouseOver().field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                // getRotation also moves this hit position onto the clicked face; metadata then
                // takes the hit side number, which the move leaves unchanged.
                MovingObjectPosition block = BaseMod.getEntityMouseOver();
                ((TileEntitySkull)skull).func_145903_a(getRotation(block));
                metadata = block.field_72310_e;
            }
        } else {
            metadata = Minecraft.func_71410_x().field_71441_e.func_72805_g(skull.field_145851_c, skull.field_145848_d, skull.field_145849_e);
        }

        NBTTagCompound tags = new NBTTagCompound();
        skull.func_145841_b(tags);
        if (tags.func_74764_b("ExtraType")) name = tags.func_74779_i("ExtraType");
        // SkullType and Rot are read as bytes, and init uses them as indexes into types and
        // directions.
        type = tags.func_74771_c("SkullType");
        rot = tags.func_74771_c("Rot");
    }

    // Shifts the hit position onto the clicked face and, for the top face, derives the rotation from the player's yaw.
    private int getRotation(MovingObjectPosition block) {
        if (block.field_72310_e == 1) block.field_72312_c++;
        if (block.field_72310_e == 2) block.field_72309_d--;
        if (block.field_72310_e == 3) block.field_72309_d++;
        if (block.field_72310_e == 4) block.field_72311_b--;
        if (block.field_72310_e == 5) block.field_72311_b++;
        // i stays 0 for every face but the top. For example, a yaw of 90 gives 90 * 16 / 360 + 0.5
        // = 4.5, floored to 4. A yaw of -90 gives -3.5, floored to -4, which the mask with 0xf
        // maps to 12.
        int i = 0;
        if (block.field_72310_e == 1) i = MathHelper.func_76128_c((Minecraft.func_71410_x().field_71439_g.field_70177_z * 16F) / 360F + 0.5D) & 0xf;
        return i;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_146292_n.clear();
        textFields.clear();
        addX = field_146294_l / 2 - 160;
        addY = field_146295_m / 2 - 120;

        rPress = false;
        click = false;

        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 52, field_146295_m - addY - 22, 50, 20, "保存"));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 2, field_146295_m - addY - 22, 50, 20, "取消"));

        nameField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 60, addY + 30, 120, 10, "玩家名称");
        if (name != null) nameField.func_146180_a(name);
        textFields.add(nameField);

        // The name is used only for type 3, so every other type keeps the field disabled.
        nameField.func_146184_c(type == 3);

        typeButton = new GuiButton(2, field_146294_l / 2 - 60, addY + 55, 120, 20, types[type] + " (" + type + ")");
        rotButton = new GuiButton(3, field_146294_l / 2 - 60, addY + 80, 120, 20, directions[rot] + " (" + rot + ")");
        dataButton = new GuiButton(4, field_146294_l / 2 - 60, addY + 105, 120, 20, "源数据* ：" + metadata);

        field_146292_n.add(typeButton);
        field_146292_n.add(rotButton);
        field_146292_n.add(dataButton);
        colorButton(addX + 225, addY + 25);
    }

    @Override
    public void func_146284_a(GuiButton button) {
        // Each button is passed to the superclass handler before the ids below are checked.
        super.func_146284_a(button);
        if (button.field_146127_k == 0) {
            updateSkull();
            save();
            field_146297_k.func_147108_a(parent);
        } else if (button.field_146127_k == 1) {
            field_146297_k.func_147108_a(parent);
        } else if (button.field_146127_k == 2) {
            // Each press advances by one and wraps, so type 5 goes to 0, rot 15 to 0 and metadata
            // 7 to 0.
            type++;
            if (type >= 6) type = 0;
            nameField.func_146184_c(type == 3);
            typeButton.field_146126_j = types[type] + " (" + type + ")";
        } else if (button.field_146127_k == 3) {
            rot++;
            if (rot > 15) rot = 0;
            rotButton.field_146126_j = directions[rot] + " (" + rot + ")";
        } else if (button.field_146127_k == 4) {
            metadata++;
            if (metadata > 7) metadata = 0;
            dataButton.field_146126_j = "源数据* ：" + metadata;
        }
    }

    @Override
    public void func_73869_a(char key, int keyCode) {
        super.func_73869_a(key, keyCode);
        // An empty field stores null, so updateSkull then writes no ExtraType key.
        if (nameField.func_146179_b().isEmpty()) name = null;
        else name = nameField.func_146179_b();

        if (keyCode == BaseMod.key.func_151463_i()) rPress = true;
    }

    @Override
    public void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        if (button == 0) {
            click = true;
        }
        // Focus is cleared after every click while the field is disabled, so a disabled name field
        // is never left focused.
        if (!nameField.getEnabled()) nameField.func_146195_b(false);
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        func_146276_q_();
        if(BaseMod.debugMode){
            func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877FF44);
        }
        super.func_73863_a(x, y, partialTicks);
    }

    public void updateSkull() {
        // Only the coordinates come from the current skull; metadata is not part of the compound
        // and reaches callers through getMetadata.
        NBTTagCompound tags = new NBTTagCompound();
        tags.func_74778_a("id", "Skull");
        tags.func_74768_a("x", skull.field_145851_c);
        tags.func_74768_a("y", skull.field_145848_d);
        tags.func_74768_a("z", skull.field_145849_e);
        if (name != null && !name.isEmpty())
            tags.func_74778_a("ExtraType", name);
        // When set by the buttons, type stays within 0 to 5 and rot within 0 to 15, so these byte
        // casts keep their values.
        tags.func_74774_a("SkullType", (byte)type);
        tags.func_74774_a("Rot", (byte)rot);

        skull = new TileEntitySkull();
        skull.func_145839_a(tags);
    }

    @Override
    public TileEntity getTileEntity() {
        return skull;
    }

    @Override
    public void save() {
        BaseMod.sendTileEntity(this);
    }

    @Override
    public int getBlockID() {
        return 144;
    }

    @Override
    public int getMetadata() {
        return metadata;
    }
}
