/*
 * Lets a player edit a brewing stand's custom name, brew time and four item slots. The constructor
 * copies these out of the tile entity's NBT, and after each key press or click updateStand
 * rebuilds a new stand from them, so each frame draws current values. Rendering draws the stand
 * texture, a progress bar and bubbles driven by the brew time, and the four stacks. Hovering a
 * slot highlights it, and a click or the mod key opens GuiModifySlot, whose save writes back into
 * items. Save rebuilds the stand, sends it and returns to the parent screen.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiModifySlot;
import person.mister.auw.GuiNamedTextField;

public class GuiEditBrewing extends GuiEditTileEntity {
	
	private int addX;
	private int addY;
	private int formatError;
	private GuiScreen parent;
	
	private TileEntityBrewingStand stand;
	/**
	 * Indexed by the NBT Slot byte; only slots 0 to 3 are kept.
	 */
	private ItemStack[] items;
	private String name;
	private GuiNamedTextField nameField;
	private short brewTime;
	private GuiNamedTextField brewTimeField;
	
	private boolean rPress;
	private boolean click;
	
	public GuiEditBrewing(GuiScreen parent, TileEntity stand) {
		items = new ItemStack[4];
		formatError = 0;
		this.parent = parent;
		if (stand == null) {
			stand = new TileEntityBrewingStand();
		}
		this.stand = (TileEntityBrewingStand) stand;
		NBTTagCompound tags = new NBTTagCompound();
		stand.func_145841_b(tags);
		
		if (tags.func_74764_b("CustomName")) {
			name = tags.func_74779_i("CustomName");
		}
		// A missing BrewTime leaves brewTime at 0, and a missing CustomName leaves name null.
		if (tags.func_74764_b("BrewTime")) {
			brewTime = tags.func_74765_d("BrewTime");
		}
		
		// Type 10 asks for compound tags; an Items list of any other type comes back empty.
		NBTTagList itemList = tags.func_150295_c("Items", 10);
        for (int i = 0; i < itemList.func_74745_c(); i++)
        {
            NBTTagCompound itemTag = itemList.func_150305_b(i);
            // Masking turns the signed byte into 0 to 255, so a stored -1 becomes 255 and the
            // range check drops it; a repeated slot keeps the later entry.
            int slot = itemTag.func_74771_c("Slot") & 255;
            if (slot >= 0 && slot < items.length)
            {
                items[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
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
		
		nameField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50, addY + 30, 100, 10, "自定义名称");
		if (name != null) {
			nameField.func_146180_a(name);
		}
		textFields.add(nameField);
		brewTimeField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 40, addY + 55, 75, 10, "时间");
		brewTimeField.func_146180_a(brewTime + "");
		textFields.add(brewTimeField);
		
		colorButton(addX + 220, addY + 25);
		// Replaces the stand passed in with one rebuilt from the fields just loaded.
		updateStand();
	}
	
	@Override
	public void func_146284_a(GuiButton button) {
		super.func_146284_a(button);
		if (button.field_146127_k == 0) {
			updateStand();
			save();
			field_146297_k.func_147108_a(parent);
		}
		else if (button.field_146127_k == 1) {
			field_146297_k.func_147108_a(parent);
		}
	}

	@Override
	public void func_73869_a(char key, int keyCode) {
		super.func_73869_a(key, keyCode);
		// An empty field is stored as null, so updateStand writes no CustomName tag.
		if (nameField.func_146179_b().isEmpty()) {
			name = null;
		}
		else {
			name = nameField.func_146179_b();
		}
		try {
			// Short range applies: typing 40000 throws, which sets brewTime to 0 and shows the
			// error. Unlike the beacon screen, any successful parse clears the error.
			brewTime = Short.parseShort(brewTimeField.func_146179_b());
			formatError = 0;
		}
		catch (NumberFormatException e) {
			brewTime = 0;
			if (formatError == 0) {
				e.printStackTrace();
			}
			formatError = 1;
		}
		if (keyCode == BaseMod.key.func_151463_i()) {
			rPress = true;
		}
		// Rebuilt after each key so the progress drawing reads the new brew time on the next
		// frame.
		updateStand();
	}

	@Override
	public void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		if (button == 0) {
			click = true;
		}
		updateStand();
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		this.func_146276_q_();
		if (BaseMod.debugMode) {
			this.func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x1A77FF77);
		}
		super.func_73863_a(x, y, partialTicks);
		
		// Screen positions of the four slots, in the same order as items; slot 3 sits above slot
		// 1.
		int[] xPoses = new int[]{
			131 + addX,
			154 + addX,
			177 + addX,
			154 + addX
		};
		int[] yPoses = new int[]{
			146 + addY,
			153 + addY,
			146 + addY,
			117 + addY
		};
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/container/brewing_stand.png"));
        int guiX = addX + 75;
        int guiY = addY + 100;
        // Copies the top 80 rows of the texture and then a 6-row strip from row 160 just below
        // them, giving an 86-pixel-tall panel.
        this.func_73729_b(guiX, guiY, 0, 0, 176, 80);
        this.func_73729_b(guiX, guiY + 80, 0, 160, 176, 6);
        func_73732_a(field_146289_q, name, field_146294_l / 2 + 3, addY + 105, -1);
        int time = stand.func_145935_i();
        int height;
        if (time > 0) {
            // The bar shrinks as brew time rises: time 100 gives 28 × 0.75 = 21 pixels, and 400 or
            // more draws nothing.
            height = (int)(28.0F * (1.0F - (float)time / 400.0F));
            int phase;

            if (height > 0)
            {
                this.func_73729_b(guiX + 97, guiY + 16, 176, 0, 9, height);
            }

            // Each phase lasts two brew-time steps and seven phases make a cycle; time 9 gives 9 /
            // 2 = 4, so a height of 11.
            phase = time / 2 % 7;

            switch (phase)
            {
                case 0:
                    height = 29;
                    break;
                case 1:
                    height = 24;
                    break;
                case 2:
                    height = 20;
                    break;
                case 3:
                    height = 16;
                    break;
                case 4:
                    height = 11;
                    break;
                case 5:
                    height = 6;
                    break;
                case 6:
                    height = 0;
            }

            if (height > 0)
            {
                // Destination y and texture v both shift by 29 minus height, so the bottom edge
                // stays fixed and the image grows upward.
                this.func_73729_b(guiX + 65, guiY + 14 + 29 - height, 185, 29 - height, 12, height);
            }
        }
		for (int i = 0; i < items.length; i++) {
			drawStack(items[i], xPoses[i], yPoses[i], x, y, false, false);
		}
		//draw itemstack details
		int index = -1;
		// Hover boxes are 18 pixels wide with strict bounds; where boxes overlap, the higher index
		// wins.
		for (int i = 0; i < 4; i++) {
			if (x > xPoses[i] && x < xPoses[i] + 18 && y > yPoses[i] && y < yPoses[i] + 18) {
				index = i;
			}
		}
		if (index >= 0) {
			// Lighting and depth test are switched off for the overlay and tooltip, and the pushed
			// attributes bring them back afterwards.
			GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);
			try {
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				func_73733_a(xPoses[index], yPoses[index], xPoses[index] + 16, yPoses[index] + 16, 0x80ffffff, 0x80ffffff);
				if (items[index] != null) {
					renderTooltip(items[index], x, y);
				}
				// Opens the slot editor only while the left button is still held after a click
				// seen by this screen, or while the mod key is held after being pressed here; init
				// resets both flags.
				if ((click && Mouse.isButtonDown(0)) || (rPress && Keyboard.isKeyDown(BaseMod.key.func_151463_i()))) {
					Minecraft.func_71410_x().func_147108_a(new GuiModifySlot(this, items[index], index) {

						@Override
						public void save() {
							// Puts the dialog's stack back into the slot the dialog was opened
							// for.
							GuiEditBrewing.this.items[slotIndex] = stack;
						}
						
					});
				}		
				
			}
			catch (Exception e) {
				// Places the error on a nine-wide grid from the slot index; with indexes 0 to 3 it
				// lands on the first row.
				func_73731_b(field_146289_q, "ERR", ((index % 9) * 18) + addX + 80, ((index / 9) * 18) + addY + 50, 0xFF0000);
				func_73731_b(field_146289_q, "OR", ((index % 9) * 18) + addX + 80, ((index / 9) * 18) + addY + 59, 0xFF0000);
			}
			GL11.glPopAttrib();
		}
		if (formatError > 0) {
			func_73731_b(field_146289_q, "One of the numbers is formatted wrong", addX, addY, 0xFF0000);
		}
	}
	
	/**
	 * Builds the tags the constructor reads: the current stand's position, CustomName only when
	 * non-empty, BrewTime, and an Items list with one Slot-tagged entry per non-null stack, so a
	 * load after a save gives back the same slots.
	 */
	public void updateStand() {
		NBTTagCompound tags = new NBTTagCompound();
        tags.func_74778_a("id", "Cauldron");
        tags.func_74768_a("x", stand.field_145851_c);
        tags.func_74768_a("y", stand.field_145848_d);
        tags.func_74768_a("z", stand.field_145849_e);
        
        if (name != null && !name.isEmpty()) {
            tags.func_74778_a("CustomName", name);
        }
        tags.func_74777_a("BrewTime", brewTime);
        
        NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte)i);
                items[i].func_77955_b(itemTag);
                itemList.func_74742_a(itemTag);
            }
        }
        tags.func_74782_a("Items", itemList);
        
        // The previous stand is dropped here, so getTileEntity returns the result of the latest
        // rebuild.
        stand = new TileEntityBrewingStand();
        stand.func_145839_a(tags);
	}

	@Override
	public void save() {
		BaseMod.sendTileEntity(this);
	}

	@Override
	public TileEntity getTileEntity() {
		return stand;
	}

	@Override
	public int getBlockID() {
		return 117;
	}
}
