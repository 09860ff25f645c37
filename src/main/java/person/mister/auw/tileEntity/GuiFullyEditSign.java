/*
 * Builds an editing screen for a sign block: the constructor reads the sign's four text lines from
 * its NBT data and chooses floor or wall mode and a direction from the block and metadata at the
 * sign's position, or else from the player and BaseMod.getEntityMouseOver(). The four text fields
 * write their contents back into the first..fourth strings on each key event. Button 2 switches
 * between floor and wall mode, and button 3 cycles the direction. Button 0 runs updateSign before
 * save, so BaseMod.sendTileEntity receives this screen while getTileEntity, getBlockID and
 * getMetadata reflect the edits.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.MathHelper;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;

public class GuiFullyEditSign extends GuiEditTileEntity {

	/**
	 * Screen margins: half the width minus 160 and half the height minus 120; a 427-wide screen
	 * gives addX = 213 - 160 = 53.
	 */
	private int addX, addY;
	private GuiScreen parent;
	private TileEntitySign sign;
	
	/**
	 * Selects which of dirFloor and dirWall is labelled, cycled and returned as metadata.
	 */
	private boolean onFloor = true;
	
	private GuiNamedTextField firstField;
	private String first;
	
	private GuiNamedTextField secondField;
	private String second;
	
	private GuiNamedTextField thirdField;
	private String third;
	
	private GuiNamedTextField fourthField;
	private String fourth;
	
	private GuiButton wallSign;
	private GuiButton direction;
	
	/**
	 * dirWall indexes directionWall (0..7) and dirFloor indexes directions (0..15); both are kept
	 * when the mode changes.
	 */
	private int dirWall;
	private int dirFloor;

	/**
	 * Sixteen labels indexed by dirFloor.
	 */
	private String[] directions = 
		{ "\u5357", "\u5357 - \u897f\u5357", "Southwest", 
			"\u897f\u5357\u897f", "\u897f\u65b9", "\u897f\u5317",
				"Northwest", "\u5317\u897f", "North",
					"\u5317\u4e1c", "Northeast", "\u4e1c\u5317",
						"\u4e1c\u65b9", "\u5357\u4e1c", "Southeast", "\u4e1c\u5357" };

	/**
	 * Eight labels indexed by dirWall.
	 */
	private String[] directionWall = 
		{ "?", "?", "North", "\u5357", "\u897f\u65b9", "\u4e1c\u65b9", "?", "?" };

	/**
	 * Set true by the key and mouse handlers and reset to false each time func_73866_w_ runs.
	 */
	private boolean rPress, click;
	
	public GuiFullyEditSign(GuiScreen parent, TileEntity sign) {
		this.sign = (TileEntitySign) sign;
		this.parent = parent;
		// A null argument is replaced by a fresh TileEntitySign, so the coordinate and NBT reads
		// below have an object to use.
		if(sign == null) {
			sign = new TileEntitySign();
			this.sign = (TileEntitySign) sign;
		}
		// When the block at the sign's position is Blocks.field_150444_as, wall mode is chosen and
		// dirWall is that block's metadata.
		if (Minecraft.func_71410_x().field_71441_e.func_147439_a(sign.field_145851_c,
				sign.field_145848_d, sign.field_145849_e) == Blocks.field_150444_as) {
			onFloor = false;
			dirWall =
				Minecraft.func_71410_x().field_71441_e
					.func_72805_g(sign.field_145851_c, sign.field_145848_d,
						sign.field_145849_e);
			// Player field_70177_z mapped to 16 steps: 0 gives 180*16/360 + 0.5 = 8.5, floored to
			// 8; -200 gives -0.39, floored to -1, and & 15 turns that into 15.
			dirFloor =
				MathHelper
					.func_76128_c((double) ((Minecraft.func_71410_x().field_71439_g.field_70177_z + 180.0F) * 16.0F / 360.0F) + 0.5D) & 15;
		} else if (Minecraft.func_71410_x().field_71441_e.func_147439_a(sign.field_145851_c,
				sign.field_145848_d, sign.field_145849_e) == Blocks.field_150472_an) {
			onFloor = true;
			// For Blocks.field_150472_an, the metadata gives dirFloor instead.
			dirFloor =
				Minecraft.func_71410_x().field_71441_e
					.func_72805_g(sign.field_145851_c, sign.field_145848_d,
						sign.field_145849_e);
			dirWall = BaseMod.getEntityMouseOver().field_72310_e;
		} else {
			// With no sign block here, onFloor holds only when field_72310_e is 1.
			onFloor = BaseMod.getEntityMouseOver().field_72310_e == 1;
			dirFloor =
				MathHelper
					.func_76128_c((double) ((Minecraft.func_71410_x().field_71439_g.field_70177_z + 180.0F) * 16.0F / 360.0F) + 0.5D) & 15;
			dirWall = BaseMod.getEntityMouseOver().field_72310_e;
		}
		// Writes the sign into a new compound so its Text1..Text4 entries can be read back.
		NBTTagCompound tags = new NBTTagCompound();
		sign.func_145841_b(tags);
		first = tags.func_74779_i("Text1");
		second = tags.func_74779_i("Text2");
		third = tags.func_74779_i("Text3");
		fourth = tags.func_74779_i("Text4");
		
		// Null texts become empty, so the text fields and updateSign never get null.
		if (first == null) {
			first = "";
		}
		if (second == null) {
			second = "";
		}
		if (third == null) {
			third = "";
		}
		if (fourth == null) {
			fourth = "";
		}
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Clearing first means repeated calls rebuild the widgets rather than adding duplicates.
		field_146292_n.clear();
		textFields.clear();
		addX = field_146294_l / 2 - 480 / 3;
		addY = field_146295_m / 2 - 360 / 3;
		rPress = false;
		click = false;
		// Buttons 0 and 1 sit side by side around the centre with a 2-pixel gap, 22 pixels above
		// the bottom margin.
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 50 - 2, field_146295_m - addY
			- 20 - 2, 50, 20, "\u4fdd\u5b58"));
		field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 2, field_146295_m - addY - 20 - 2,
			50, 20, "\u53d6\u6d88"));
		firstField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50,
			addY + 2 * 15, 100, 10, "1\u6392");
		secondField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50,
			addY + 2 * 15 + 25, 100, 10, "2\u6392");
		thirdField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50,
			addY + 2 * 15 + 50, 100, 10, "3\u6392");
		fourthField = new GuiNamedTextField(field_146289_q, field_146294_l / 2 - 50,
			addY + 2 * 15 + 75, 100, 10, "4\u6392");
		// Seeded from the stored strings, so a rebuild keeps text typed earlier.
		firstField.func_146180_a(first);
		secondField.func_146180_a(second);
		thirdField.func_146180_a(third);
		fourthField.func_146180_a(fourth);
		textFields.add(firstField);
		textFields.add(secondField);
		textFields.add(thirdField);
		textFields.add(fourthField);
		wallSign =
			new GuiButton(2, field_146294_l / 2 - 120 / 2, addY + 2 * 15 + 100, 120, 20,
				onFloor ? "\u5730" : "\u5899");
		field_146292_n.add(wallSign);
		direction = new GuiButton(3, field_146294_l / 2 - 120 / 2, addY + 2 * 15 + 125,
			120, 20, onFloor ? directions[dirFloor] + " ("+dirFloor+")"
				: directionWall[dirWall] + " ("+dirWall+")");
		field_146292_n.add(direction);
		colorButton(addX + 16 * 10 + 60, addY + 1 * 13 + 12);
	}

	@Override
	public void func_146284_a(GuiButton button) {
		super.func_146284_a(button);
		// updateSign must come before save, because save passes this screen on and getTileEntity
		// returns the rebuilt sign.
		if (button.field_146127_k == 0) {
			updateSign();
			save();
			field_146297_k.func_147108_a(parent);
		} else if (button.field_146127_k == 1) {
			field_146297_k.func_147108_a(parent);
		} else if (button.field_146127_k == 2) {
			// Only the mode flips; the label is redrawn from whichever direction value now
			// applies.
			onFloor = !onFloor;
			wallSign.field_146126_j = onFloor ? "地" : "墙";
			direction.field_146126_j = onFloor ? directions[dirFloor]
				+ " (" + dirFloor + ")" : directionWall[dirWall] + " ("+dirWall+")";
		} else if (button.field_146127_k == 3) {
			if (onFloor) {
				// Wraps 15 back to 0 to stay inside directions.
				dirFloor++;
				if (dirFloor > 15) {
					dirFloor = 0;
				}
				direction.field_146126_j = directions[dirFloor]
					+ " (" + dirFloor + ")";
			} else {
				// Wraps 7 back to 0 to stay inside directionWall.
				dirWall++;
				if (dirWall > 7) {
					dirWall = 0;
				}
				direction.field_146126_j = directionWall[dirWall] + " ("+dirWall+")";
			}
		}
	}

	@Override
	public void func_73869_a(char key, int keyCode) {
		super.func_73869_a(key, keyCode);
		// Copies each field's text on every key event, so updateSign writes the latest contents.
		first = firstField.func_146179_b();
		second = secondField.func_146179_b();
		third = thirdField.func_146179_b();
		fourth = fourthField.func_146179_b();
		if (keyCode == BaseMod.key.func_151463_i()) {
			rPress = true;
		}
	}

	@Override
	public void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		if(button == 0) {
			click = true;
		}
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		func_146276_q_();
		if (BaseMod.debugMode) {
			// In debug mode, fills the area inside the addX/addY margins.
			func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 444071799);
		}
		super.func_73863_a(x, y, partialTicks);
	}

	
	/**
	 * Builds a compound with id "Sign", the old coordinates and the four texts, then replaces sign
	 * with a new TileEntitySign loaded from it.
	 */
	public void updateSign() {
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74778_a("id", "Sign");
		tags.func_74768_a("x", sign.field_145851_c);
		tags.func_74768_a("y", sign.field_145848_d);
		tags.func_74768_a("z", sign.field_145849_e);
		tags.func_74778_a("Text1", first);
		tags.func_74778_a("Text2", second);
		tags.func_74778_a("Text3", third);
		tags.func_74778_a("Text4", fourth);
		sign = new TileEntitySign();
		sign.func_145839_a(tags);
	}

	@Override
	public TileEntity getTileEntity() {
		return sign;
	}

	@Override
	public void save() {
		BaseMod.sendTileEntity(this);
	}

	@Override
	public int getBlockID() {
		// The block ID and metadata both follow onFloor. The metadata is in 0..15 for 63 and 0..7 for
		// 68.
		return onFloor ? 63 : 68;
	}

	@Override
	public int getMetadata() {
		// Indexes match the label arrays: 0..15 in floor mode, 0..7 in wall mode.
		return onFloor ? dirFloor : dirWall;
	}

}
