/*
 * Editor screen for a flower pot's item number and data value, with a rotating preview of the pot.
 * Both text fields are parsed as shorts on every key press. Each press also runs updateFlowerPot,
 * which replaces flowerPot with a new entity built from item and data. The preview renders the pot
 * block through a BlockAccess whose tile entity is the current flowerPot, so edits show at once.
 * Save rebuilds once more, calls save and returns to parent.
 */
package person.mister.auw.tileEntity;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.util.Vec3Pool;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.EXTRescaleNormal;
import org.lwjgl.opengl.GL11;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;

public class GuiEditFlowerPot extends GuiEditTileEntity {

    private int addX;
    private int addY;
    private GuiScreen parent;
    private TileEntityFlowerPot flowerPot;
    /**
     * Item number stored under the Item key; it falls back to 1 when either field fails to parse.
     */
    private int item;
    private GuiNamedTextField itemField;
    private int data;
    private GuiNamedTextField dataField;
    private boolean rPress;
    private boolean click;
    /**
     * Holds 1 after a parse failure and 0 otherwise, which limits the stack trace to the first
     * failure in a run of bad input.
     */
    private int formatError;

    private Tessellator tessellator = Tessellator.field_78398_a;
    private IBlockAccess blockAccess = new BlockAccess();
    private RenderBlocks renderBlocks;
    /**
     * Preview angle in degrees, advanced by one each frame and kept in 0 to 359.
     */
    private float rotation = 0.0F;

    // Fake world that shows a single flower pot for rendering the preview
    private class BlockAccess implements IBlockAccess {
        /**
         * Every position holds the flower pot block, fully lit and with metadata 0, so the
         * renderer sees a lone pot.
         */
        public Block func_147439_a(int x, int y, int z) {
            return Blocks.field_150457_bL;
        }

        public int func_72802_i(int x, int y, int z, int light) {
            return 15;
        }

        public int func_72805_g(int x, int y, int z) {
            return 0;
        }

        public boolean func_147437_c(int x, int y, int z) {
            return false;
        }

        /**
         * Reads the outer field on each call, so the preview renders the entity most recently
         * rebuilt by updateFlowerPot.
         */
        public TileEntity func_147438_o(int x, int y, int z) {
            return flowerPot;
        }

        public BiomeGenBase func_72807_a(int x, int z) {
            return null;
        }

        public int func_72800_K() {
            return 100;
        }

        public boolean func_72806_N() {
            return false;
        }

        public Vec3Pool func_82732_R() {
            return null;
        }

        public int func_72879_k(int x, int y, int z, int side) {
            return 0;
        }

        /**
         * Every side reads as solid, whatever the position or default.
         */
        public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
            return true;
        }
    }

    public GuiEditFlowerPot(GuiScreen parent, TileEntity flowerPot) {
        this.flowerPot = (TileEntityFlowerPot)flowerPot;
        this.parent = parent;
        if(flowerPot == null)
            flowerPot = this.flowerPot = new TileEntityFlowerPot();
        NBTTagCompound tags = new NBTTagCompound();
        flowerPot.func_145841_b(tags);
        // Same key that updateFlowerPot writes. Both must match for an item number to survive a round
        // trip.
        item = tags.func_74762_e("Item");
        data = tags.func_74762_e("Data");
        // blockAccess is set by its field initializer before this body runs, so the renderer is
        // bound to the single-pot world.
        renderBlocks = new RenderBlocks(blockAccess);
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
        this.itemField = new GuiNamedTextField(this.field_146289_q, this.field_146294_l / 2 - 50, this.addY + 30, 100, 10, "项目");
        this.itemField.func_146180_a(item + "");
        this.textFields.add(this.itemField);
        this.dataField = new GuiNamedTextField(this.field_146289_q, this.field_146294_l / 2 - 50, this.addY + 55, 100, 10, "源数据");
        this.dataField.func_146180_a(data + "");
        this.textFields.add(this.dataField);
    }

    public void func_146284_a(GuiButton button) {
        if(button.field_146127_k == 0) {
            this.updateFlowerPot();
            this.save();
            this.field_146297_k.func_147108_a(parent);
        } else if(button.field_146127_k == 1) {
            this.field_146297_k.func_147108_a(parent);
        }
    }

    public void func_73869_a(char key, int keyCode) {
        super.func_73869_a(key, keyCode);
        try {
            // Short.parseShort throws for empty text, letters or values outside -32768 to 32767,
            // such as 40000. Either field failing sets item to 1 and data to 0.
            item = Short.parseShort(itemField.func_146179_b());
            data = Short.parseShort(dataField.func_146179_b());
            if(formatError == 1)
                formatError = 0;
        } catch(NumberFormatException e) {
            item = 1;
            data = 0;
            // For example, typing a letter prints one trace and sets formatError to 1. Further bad
            // keys print nothing until a valid parse resets it to 0.
            if(formatError == 0)
                e.printStackTrace();
            formatError = 1;
        }
        if(keyCode == BaseMod.key.func_151463_i())
            this.rPress = true;
        // Rebuilding on every key keeps the preview in step with the fields, even after a fallback
        // to 1 and 0.
        this.updateFlowerPot();
    }

    public void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        if(button == 0)
            this.click = true;
    }

    public void func_73863_a(int x, int y, float partialTicks) {
        this.func_146276_q_();
        if(BaseMod.debugMode) {
            func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877FF44);
        }
        super.func_73863_a(x, y, partialTicks);
        this.func_73732_a(this.field_146289_q, "In \"item\", try numbers 6, 30, 31, 32, 37, 38, 39, 40 and 81.", this.field_146294_l / 2, this.addY + 70, -1);
        // At one degree per frame, a full turn takes 360 frames.
        rotation += 1;
        rotation %= 360;
        try {
            int id;
            // The typed number goes into the pot for drawing only when the block for item has
            // render type 1 or 13; otherwise 0 is used. The real item is set back afterwards, so
            // the entity keeps the typed value.
            if(Block.func_149729_e(item).func_149645_b() == 1 || Block.func_149729_e(item).func_149645_b() == 13)
                id = item;
            else
                id = 0;
            flowerPot.func_145964_a(Item.func_150899_d(id), data);
            renderBlock(Blocks.field_150457_bL, this.field_146294_l / 2 - 37, this.field_146295_m / 2 + 50, 80, rotation);
            flowerPot.func_145964_a(Item.func_150899_d(item), data);
        } catch(Exception e) {
            try {
                tessellator.func_78381_a();
            } catch(IllegalStateException ignored) {

            }
        }
    }

    public void renderBlock(Block block, int x, int y, float scale, float angle) {
        if(block != null) {
            GL11.glPushMatrix();
            GL11.glPushAttrib(11606);
            field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
            // Moves the origin to the screen point x, y, at depth 25.
            GL11.glTranslatef(x, y, 0x19);
            // The negative y scale flips the GUI's downward y axis so the block stands upright.
            // With scale = 80 one block spans 80 px.
            GL11.glScalef(scale, -scale, scale);
            // Translating by half a block, rotating and translating back turns the block about its
            // own centre: 25 degrees about the x axis, then -angle about the vertical.
            GL11.glTranslatef(0.5f, 0, 0.5f);
            GL11.glRotatef(25, 1, 0, 0);
            GL11.glRotatef(-angle, 0, 1, 0);
            GL11.glTranslatef(-0.5f, 0, -0.5f);
            block.func_149683_g();
            tessellator.func_78382_b();
            // The -x, -y offset cancels the x, y position passed to the block renderer next, so
            // the block's geometry sits at the local origin set up above.
            tessellator.func_78373_b(-x, -y, 0);
            if(block != null)
                renderBlocks.func_147769_a(block, x, y, 0);
            tessellator.func_78373_b(0, 0, 0);
            // The value returned by finishing the draw is printed as text at 300, 50.
            this.func_73731_b(this.field_146289_q, tessellator.func_78381_a() + "", 300, 50, 0xFFFFFF);
            renderBlocks.func_147771_a();
            // Turned off explicitly before glPopAttrib restores the rest of the saved state.
            GL11.glDisable(EXTRescaleNormal.GL_RESCALE_NORMAL_EXT);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    public void updateFlowerPot() {
        // Only the id, position, Item and Data go into the new tag. The old entity is replaced by
        // one loaded from that tag, which both the preview and getTileEntity use.
        NBTTagCompound tags = new NBTTagCompound();
        tags.func_74778_a("id", "FlowerPot");
        tags.func_74768_a("x", this.flowerPot.field_145851_c);
        tags.func_74768_a("y", this.flowerPot.field_145848_d);
        tags.func_74768_a("z", this.flowerPot.field_145849_e);
        tags.func_74768_a("Item", item);
        tags.func_74768_a("Data", data);
        flowerPot = new TileEntityFlowerPot();
        flowerPot.func_145839_a(tags);
    }

    public TileEntity getTileEntity() {
        return flowerPot;
    }

    public void save() {
        // Sends whichever flowerPot updateFlowerPot last built.
        BaseMod.sendTileEntity(this);
    }

    @Override
    public int getBlockID() {
        return 140;
    }

}
