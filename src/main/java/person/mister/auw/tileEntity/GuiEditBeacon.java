/*
 * Lets a player edit a beacon's primary effect, secondary effect and level count. The constructor
 * reads those three values from the tile entity's NBT, and init shows them in two scroll lists of
 * potions and three text fields. A click in a list copies its selection into the matching field,
 * and each key press parses the fields back into the selections and levels. Save rebuilds the
 * beacon from those values, sends it through BaseMod.sendTileEntity and returns to the parent
 * screen; cancel only returns.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.util.StatCollector;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;
import person.mister.auw.GuiScrollBox;

public class GuiEditBeacon extends GuiEditTileEntity {
	
	private int addX;
	private int addY;
	private GuiScreen parent;
	/**
	 * 0 means every field parsed; 1, 2 or 3 names the primary, secondary or levels field that last
	 * failed, and a stack trace is printed only on a change from 0. A code clears only when that
	 * same field parses again, so after a bad primary sets 1, a valid secondary leaves the message
	 * on screen.
	 */
	private int formatError;
	private TileEntityBeacon beacon;
	
	private GuiNamedTextField primField;
	private int primary;
	private GuiNamedTextField secField;
	private int secondary;
	private GuiScrollBox primaryPotion;
	private GuiScrollBox secondaryPotion;
	private GuiNamedTextField levelsField;
	private int levels;
	
	private boolean rPress;
	private boolean click;
	
	/**
	 * A null tile entity is replaced by a blank beacon whose missing keys read as 0; anything that
	 * is not a beacon fails the cast.
	 */
	public GuiEditBeacon(GuiScreen parent, TileEntity block) {
		this.parent = parent;
		if (block == null) {
			block = new TileEntityBeacon();
		}
		this.beacon = (TileEntityBeacon) block;
		NBTTagCompound tags = new NBTTagCompound();
		block.func_145841_b(tags);
        primary = tags.func_74762_e("Primary");
        secondary = tags.func_74762_e("Secondary");
        levels = tags.func_74762_e("Levels");
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		field_146292_n.clear();
		textFields.clear();
		// Centers a 320 by 240 work area: on a 480-wide screen addX = 240 - 160 = 80.
		addX = field_146294_l / 2 - 160;
		addY = field_146295_m / 2 - 120;
		rPress = false;
		click = false;
		
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 52, field_146295_m - addY - 22, 50, 20, "保存"));
		field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 2, field_146295_m - addY - 22, 50, 20, "取消"));
		primaryPotion = new GuiScrollBox(addX + 0, addY + 0, 100, 217, 24, 75, 9) {

			@Override
			public void drawElement(int index, int xOffset, int yOffset) {
				try {
					String str;
					// Row 0 stands for no effect, and other rows index the potion array by effect
					// id; an empty entry there throws, and the catch shows a red ERROR instead.
					if (index == 0) {
						str = "None";
					}
					else {
						str = StatCollector.func_74838_a(Potion.field_76425_a[index].func_76393_a()); 
					}
					func_73731_b(GuiEditBeacon.this.field_146289_q, str, xPosition + xOffset + 2, yPosition + yOffset + 1, 0xFFFFFF);
				}
				catch (Exception e) {
					func_73731_b(GuiEditBeacon.this.field_146289_q, "ERROR", xPosition + xOffset, yPosition + yOffset, 0xFF0000);
				}
				
			}

			@Override
			public void moveElement(int from, int to) {}
			
		};

		secondaryPotion = new GuiScrollBox(addX + 110, addY + 0, 100, 217, 24, 75, 9) {

			@Override
			public void drawElement(int index, int xOffset, int yOffset) {
				try {
					String str;
					if (index == 0) {
						str = "None";
					}
					else {
						str = StatCollector.func_74838_a(Potion.field_76425_a[index].func_76393_a()); 
					}
					func_73731_b(GuiEditBeacon.this.field_146289_q, str, xPosition + xOffset + 2, yPosition + yOffset + 1, 0xFFFFFF);
				}
				catch (Exception e) {
					func_73731_b(GuiEditBeacon.this.field_146289_q, "ERROR", xPosition + xOffset, yPosition + yOffset, 0xFF0000);
				}
				
			}

			@Override
			public void moveElement(int from, int to) {}
			
		};
		// List rows are effect ids, so a stored Primary of 1 selects row 1.
		primaryPotion.selected = primary;
		secondaryPotion.selected = secondary;
		
		primField = new GuiNamedTextField(field_146289_q, addX + 215, addY + 15, 100, 10, "主要效果");
		primField.func_146180_a("" + primaryPotion.selected);
		textFields.add(primField);
		secField = new GuiNamedTextField(field_146289_q, addX + 215, addY + 40, 100, 10, "副效果");
		secField.func_146180_a("" + secondaryPotion.selected);
		textFields.add(secField);
		levelsField = new GuiNamedTextField(field_146289_q, addX + 215, addY + 80, 100, 10, "水平*");
		levelsField.func_146180_a("" + levels);
		textFields.add(levelsField);
	}

	@Override
	public void func_146284_a(GuiButton button) {
		super.func_146284_a(button);
		if (button.field_146127_k == 0) {
			// updateBeacon must run before save so that getTileEntity hands the rebuilt beacon,
			// not the one first passed in, to BaseMod.sendTileEntity.
			updateBeacon();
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
		
		try {
			// All three fields are parsed again on every key press. A field that is not an int
			// keeps its previous value, and a parsed id is taken with no range check against the
			// lists.
			primaryPotion.selected = Integer.parseInt(primField.func_146179_b());
			if (formatError == 1) {
				formatError = 0;
			}
		}
		catch (Exception e) {
			if (formatError == 0) {
				e.printStackTrace();
			}
			formatError = 1;
		}
		
		try {
			secondaryPotion.selected = Integer.parseInt(secField.func_146179_b());
			if (formatError == 2) {
				formatError = 0;
			}
		}
		catch (Exception e) {
			if (formatError == 0) {
				e.printStackTrace();
			}
			formatError = 2;
		}
		
		try {
			levels = Integer.parseInt(levelsField.func_146179_b());
			if (formatError == 3) {
				formatError = 0;
			}
		}
		catch (Exception e) {
			if (formatError == 0) {
				e.printStackTrace();
			}
			formatError = 3;
		}
		if (keyCode == BaseMod.key.func_151463_i()) {
			rPress = true;
		}
	}
	
	@Override
	public void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		primaryPotion.mouseClick(x, y);
		secondaryPotion.mouseClick(x, y);
		// After any click the fields are rewritten from the lists, so text in them that never
		// parsed is replaced by the current selections.
		primField.func_146180_a("" + primaryPotion.selected);
		secField.func_146180_a("" + secondaryPotion.selected);
		if (button == 0) {
			click = true;
		}
	} 

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		this.func_146276_q_();
		if (BaseMod.debugMode) {
			this.func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877FF44);
		}
		primaryPotion.draw(x,  y);
		secondaryPotion.draw(x, y);
		primaryPotion.update(x, y);
		secondaryPotion.update(x, y);
		super.func_73863_a(x, y, partialTicks);
		if (formatError > 0) {
			func_73731_b(field_146289_q, "One of the numbers is formatted wrong", addX, addY, 0xFF0000);
		}
	}

	/**
	 * Builds a fresh beacon from NBT holding the old beacon's position plus the chosen ids and
	 * levels; the tile entity given to the constructor is left unmodified. Levels comes from the
	 * last successful parse, not straight from the field.
	 */
	public void updateBeacon() {
		NBTTagCompound tags = new NBTTagCompound();
        tags.func_74778_a("id", "Beacon");
        tags.func_74768_a("x", beacon.field_145851_c);
        tags.func_74768_a("y", beacon.field_145848_d);
        tags.func_74768_a("z", beacon.field_145849_e);
        
        tags.func_74768_a("Primary", primaryPotion.selected);
        tags.func_74768_a("Secondary", secondaryPotion.selected);
        tags.func_74768_a("Levels", levels);
        
        beacon = new TileEntityBeacon();
        beacon.func_145839_a(tags);
	}

	@Override
	public void save() {
		BaseMod.sendTileEntity(this);
	}

	@Override
	public TileEntity getTileEntity() {
		return beacon;
	}

	@Override
	public int getBlockID() {
		return 138;
	}
}
