/*
 * An editor screen for a list of firework explosions kept under the key tagName in a tag compound.
 * Each explosion is a compound with a Type byte, Trail and Flicker booleans, and Colors and
 * FadeColors int arrays. Buttons, a dye palette and a hex text field build up working state: a
 * type, two toggles and two color lists. That state is either appended as a new explosion or, in
 * edit mode, loaded from the selected explosion and written back to it. Three scroll boxes show
 * the explosions and both color lists, and each box's count is kept in step through add and remove
 * calls. Saving writes the list under the key and reopens the parent screen.
 */
package person.mister.auw;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemFireworkCharge;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;

public class GuiChooseFireworks extends GuiWithTextBoxes
{
	/**
	 * Screen to return to after saving.
	 */
	private GuiScreen parent; 
	/**
	 * Explosions being edited; they reach tags only when save runs.
	 */
	private NBTTagList explosions; 
	private NBTTagCompound tags; 
	
	private GuiScrollBox explosionsBox; 
	private GuiScrollBox colorBox, fadeColorBox; 
	private GuiNamedTextField color; 
	
	private boolean formatError; 
	
	/**
	 * Key under which the explosion list is read from and written to tags.
	 */
	private String tagName; 
	
	/**
	 * Index into types, cycled from 0 to 5 by button 7203.
	 */
	private byte type;
	private boolean trail, flicker;
	/**
	 * Working colors of the explosion being composed, as 24-bit RGB ints read from hex text.
	 */
	private List<Integer> colors = new ArrayList(), fadeColors = new ArrayList();
	
	/**
	 * Top-left corner of the 320 by 240 area that every control is placed from.
	 */
	private int addX, addY; 
	
	private String[] types = new String[]{"小球", "大球", "星", "爬行者", "突发", "?"};
	
	public GuiChooseFireworks(NBTTagCompound tags, String tagName, GuiScreen parent)
	{
		this.parent = parent; 
		this.tags = tags;
		this.tagName = tagName; 
		// Starts with one color so that adding an explosion, which is enabled from the start,
		// always has a color to write.
		colors.add(ItemDye.field_150922_c[1]);
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		textFields.clear();
		// Centers the layout; for example, a 480 by 320 screen gives addX 80 and addY 40.
		addX = (field_146294_l / 2) - 160;
		addY = (field_146295_m / 2) - 120;
		// The stored explosions load at the first run alone; a later one (the window resized)
		// keeps the list being edited, as it keeps the colors.
		if (explosions == null && tags != null && tags.func_74764_b(tagName))
		{
			// Type 10 selects compound entries in the stored tag list.
			explosions = (NBTTagList) tags.func_150295_c(tagName, 10).func_74737_b();
		} else if (explosions == null) {
			explosions = new NBTTagList();
		}
		field_146292_n.add(new GuiButton(7200, addX + 180, field_146295_m - 20 - addY, 100, 20, "保存"));
		// Explosion entries are 25 pixels tall; the box starts with as many elements as the list
		// holds.
		explosionsBox = new GuiScrollBox(addX + 210, addY + 54, 110, 160, explosions.func_74745_c(), 85, 25) {
			public void drawElement(int i, int x, int y)
			{
				try
				{
					List list = new ArrayList();
					ItemFireworkCharge.func_150902_a(explosions.func_150305_b(i), list); 
					func_73731_b(field_146289_q, list.get(0).toString(), xPosition + x + 2, yPosition + y + 2, 0xFFFFFF);
					String details = "";
					for (int j = 1; j < list.size(); j++)
					{
						details = details + list.get(j) + " ";
					}
					func_73731_b(field_146289_q, details, this.xPosition + x + 10, yPosition + y + 13, 0xFFFFFF);
				}
				catch (Exception e)
				{
					func_73731_b(field_146289_q, "ERROR", this.xPosition + x + 2, yPosition + y + 2, 0xFF0000);
				}
			}

			// Moves an entry using only removal and appending, by rotating. For [a,b,c,d] with
			// current 0 and next 2: moving a to the end gives [b,c,d,a], then one pass moves d to
			// the end, giving [b,c,a,d], so a ends at index 2.
			public void moveElement(int current, int next)
			{
				NBTBase temp = explosions.func_150305_b(current);
				explosions.func_74744_a(current);
				explosions.func_74742_a(temp);
				for (int i = next; i < explosions.func_74745_c() - 1; i++)
				{
					temp = explosions.func_150305_b(next);
					explosions.func_74744_a(next);
					explosions.func_74742_a(temp);
				}
			}
		};
		explosionsBox.selected = 0;
		
		colorBox = new GuiScrollBox(addX + 5, addY + 10, 70, 128, colors.size(), 45, 15) {

			public void drawElement(int i, int x, int y)
			{
				try
				{
					// Subtracting 0x1000000 from a 24-bit color sets the top byte to FF, making
					// the swatch opaque; 0xFF0000 becomes 0xFFFF0000.
					func_73734_a(this.xPosition + x + 1, yPosition + y - 1, this.xPosition + x + xWidth - 21, yPosition + y + elementHeight + 1, colors.get(i) - 16777216);
					// Shows each channel in unpadded hex in its own color, so 0xFF8000 reads "ff
					// 80 0".
					func_73731_b(field_146289_q, EnumChatFormatting.DARK_RED.toString() + Integer.toHexString((colors.get(i) & 0xFF0000) >> 16) + " " + EnumChatFormatting.DARK_GREEN.toString() + Integer.toHexString((colors.get(i) & 0xFF00) >> 8) + EnumChatFormatting.DARK_BLUE.toString() + " " + Integer.toHexString(colors.get(i) & 0xFF), this.xPosition + x + 2, this.yPosition + y + 3, -1);
				}
				catch (Exception e)
				{
					func_73731_b(field_146289_q, "ERROR", this.xPosition + x + 2, yPosition + y + 2, 0xFF0000);
				}
			}

			public void moveElement(int current, int next)
			{
				Integer temp = colors.get(current);
				colors.remove(current);
				// Unlike the tag list, the color list can insert at next directly.
				colors.add(next, temp);
			}
			
		};
		colorBox.selected = 0;
		
		fadeColorBox = new GuiScrollBox(addX + 80, addY + 10, 70, 128, fadeColors.size(), 45, 15) {

			public void drawElement(int i, int x, int y)
			{
				try
				{
					func_73734_a(this.xPosition + x + 1, yPosition + y - 1, this.xPosition + x + xWidth - 21, yPosition + y + elementHeight + 1, fadeColors.get(i) - 16777216);
					func_73731_b(field_146289_q, EnumChatFormatting.DARK_RED.toString() + Integer.toHexString((fadeColors.get(i) & 0xFF0000) >> 16) + " " + EnumChatFormatting.DARK_GREEN.toString() + Integer.toHexString((fadeColors.get(i) & 0xFF00) >> 8) + EnumChatFormatting.DARK_BLUE.toString() + " " + Integer.toHexString(fadeColors.get(i) & 0xFF), this.xPosition + x + 2, this.yPosition + y + 3, -1);
				}
				catch (Exception e)
				{
					func_73731_b(field_146289_q, "ERROR", this.xPosition + x + 2, yPosition + y + 2, 0xFF0000);
				}
			}

			public void moveElement(int current, int next)
			{
				Integer temp = fadeColors.get(current);
				fadeColors.remove(current);
				fadeColors.add(next, temp);
			}
			
		};
		fadeColorBox.selected = 0;
		
		// Hex input shared by both add-color buttons; the palette fills it and the draw code
		// previews it.
		color = new GuiNamedTextField(field_146289_q, addX + 15, field_146295_m - addY - 13, 50, 10, "颜色以十六进制");
		textFields.add(color); 
		color.func_146180_a("0");
		
		// The toggles reset on each run because the buttons below are always made with their first
		// labels, so state and labels stay matched.
		type = 0;
		trail = false;
		flicker = false; 
		
		field_146292_n.add(new GuiButton(7203, addX + 155, addY + 0, 55, 20, "小球")); 
		field_146292_n.add(new GuiButton(7205, addX + 155, addY + 21, 60, 20, "无闪烁"));
		field_146292_n.add(new GuiButton(7204, addX + 155, addY + 42, 55, 20, "无踪迹"));
		field_146292_n.add(new GuiButton(7210, addX + 75, addY + 140, 55, 20, "添加颜色"));
		field_146292_n.add(new GuiButton(7211, addX + 75, addY + 165, 82, 20, "添加渐变色"));
		field_146292_n.add(new GuiButton(7212, addX + 75, addY + 190, 75, 20, "Remove Color"));
		field_146292_n.add(new GuiButton(7213, addX + 75, addY + 215, 100, 20, "删除渐变色"));
		// Fade-color removal is on while there are fade colors, and a successful fade-color add
		// enables it.
		getButtonFromId(7213).field_146124_l = !fadeColors.isEmpty();
		
		field_146292_n.add(new GuiButton(7201, addX + 225, addY + 0, 78, 20, "添加爆炸")); 
		field_146292_n.add(new GuiButton(7202, addX + 225, addY + 21, 93, 20, "移除爆炸"));
		field_146292_n.add(new GuiButton(7206, addX + 175, addY + 70, 30, 20, "编辑"));
		// Removing and editing need an existing explosion at the selected index.
		getButtonFromId(7202).field_146124_l = (explosions.func_74745_c() != 0);
		getButtonFromId(7206).field_146124_l = (explosions.func_74745_c() != 0);
		
		super.func_73866_w_();
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		// Disabled buttons are ignored here but are still passed to the superclass below.
		if (button.field_146124_l)
		{
			if (button.field_146127_k == 7200)
			{
				save();
				field_146297_k.func_147108_a(parent);
			} else if (button.field_146127_k == 7201)
			{
				try
				{
					// Builds a new explosion from the working state; the color lists are copied
					// element by element into int arrays.
					NBTTagCompound newExp = new NBTTagCompound();
					newExp.func_74774_a("Type", type); 
					newExp.func_74757_a("Trail", trail);
					newExp.func_74757_a("Flicker", flicker);
					int[] colorArray = new int[colors.size()];
					int[] fadeColorArray = new int[fadeColors.size()];
					for (int i = 0; i < colors.size(); i++)
					{
						colorArray[i] = colors.get(i);
					}
					for (int i = 0; i < fadeColors.size(); i++)
					{
						fadeColorArray[i] = fadeColors.get(i);
					}
					newExp.func_74783_a("Colors", colorArray);
					newExp.func_74783_a("FadeColors", fadeColorArray);
					explosions.func_74742_a(newExp);
					explosionsBox.add();
					formatError = false;
				}
				catch (Exception e)
				{
					e.printStackTrace();
					formatError = true;
				}
				// The list now holds an entry, so removing and editing are offered.
				getButtonFromId(7202).field_146124_l = true;
				getButtonFromId(7206).field_146124_l = true;
			} else if (button.field_146127_k == 7202)
			{
				explosions.func_74744_a(explosionsBox.selected);
				// Keeps the selection in range; with 3 entries and entry 2 selected, removal
				// leaves 2 entries and the selection falls back to 0.
				if (explosions.func_74745_c() < explosionsBox.selected + 1)
				{
					explosionsBox.selected = 0;
				}
				if (explosions.func_74745_c() == 0)
				{
					button.field_146124_l = false;
					getButtonFromId(7206).field_146124_l = false;
				}
				explosionsBox.remove();
			} else if (button.field_146127_k == 7203)
			{
				type++;
				// Index 5 is the last entry of types, so the cycle wraps to 0 after it.
				if (type > 5)
					type = 0;
				button.field_146126_j = types[type];
			} else if (button.field_146127_k == 7204)
			{
				trail = !trail;
				button.field_146126_j = (trail ? "踪迹" : "无踪迹");
			} else if (button.field_146127_k == 7205)
			{
				flicker = !flicker;
				button.field_146126_j = (flicker ? "闪烁" : "无闪烁");
			} else if (button.field_146127_k == 7206)
			{
				// The button's label is the mode flag: the first label loads the selected
				// explosion into the working state, and the other label writes the working state
				// back.
				if (button.field_146126_j.equals("编辑"))
				{
					button.field_146126_j = "返回";
					type = explosions.func_150305_b(explosionsBox.selected).func_74771_c("Type");
					getButtonFromId(7203).field_146126_j = types[type];
					trail = explosions.func_150305_b(explosionsBox.selected).func_74767_n("Trail");
					getButtonFromId(7204).field_146126_j = (trail ? "踪迹" : "无踪迹");
					flicker = explosions.func_150305_b(explosionsBox.selected).func_74767_n("Flicker");
					getButtonFromId(7205).field_146126_j = (flicker ? "闪烁" : "无闪烁");
					int[] colorArray = explosions.func_150305_b(explosionsBox.selected).func_74759_k("Colors");
					int[] fadeColorArray = explosions.func_150305_b(explosionsBox.selected).func_74759_k("FadeColors");
					colors.clear();
					fadeColors.clear();
					// Zeroing the counts before the loops lets each add call rebuild the box count
					// to match the loaded arrays.
					colorBox.numElements = 0;
					fadeColorBox.numElements = 0;
					for (int i = 0; i < colorArray.length; i++)
					{
						colors.add(colorArray[i]);
						colorBox.add();
					}
					for (int i = 0; i < fadeColorArray.length; i++)
					{
						fadeColors.add(fadeColorArray[i]);
						fadeColorBox.add();
					}
					// The remove buttons follow the colors just loaded.
					getButtonFromId(7212).field_146124_l = !colors.isEmpty();
					getButtonFromId(7213).field_146124_l = !fadeColors.isEmpty();
				} else {
					button.field_146126_j = "编辑";
					// Overwrites the fields of the selected entry in place, so its position in the
					// list is unchanged.
					NBTTagCompound newExp = explosions.func_150305_b(explosionsBox.selected);
					newExp.func_74774_a("Type", type); 
					newExp.func_74757_a("Trail", trail);
					newExp.func_74757_a("Flicker", flicker);
					int[] colorArray = new int[colors.size()];
					int[] fadeColorArray = new int[fadeColors.size()];
					for (int i = 0; i < colors.size(); i++)
					{
						colorArray[i] = colors.get(i);
					}
					for (int i = 0; i < fadeColors.size(); i++)
					{
						fadeColorArray[i] = fadeColors.get(i);
					}
					newExp.func_74783_a("Colors", colorArray);
					newExp.func_74783_a("FadeColors", fadeColorArray);
				}
			} else if (button.field_146127_k == 7210)
			{
				try
				{
					// Parses the field as base-16, so "FF8000" adds 16744448; text that does not
					// parse sets formatError and adds nothing.
					colors.add(Integer.parseInt(color.func_146179_b(), 16));
					colorBox.add();
					getButtonFromId(7212).field_146124_l = true;
					getButtonFromId(7201).field_146124_l = true;
					// In edit mode, writing back is allowed again once a color exists.
					if (getButtonFromId(7206).field_146126_j.equals("返回"))
					{
						getButtonFromId(7206).field_146124_l = true;
					}
					formatError = false;
				}
				catch (Exception e)
				{
					formatError = true;
				}
			} else if (button.field_146127_k == 7211)
			{
				try
				{
					fadeColors.add(Integer.parseInt(color.func_146179_b(), 16));
					fadeColorBox.add();
					getButtonFromId(7213).field_146124_l = true;
					formatError = false;
				}
				catch (Exception e)
				{
					formatError = true;
				}
			} else if (button.field_146127_k == 7212)
			{
				try
				{
					// Removes the selected color from the list and its box together so that
					// indices stay aligned.
					colors.remove(colorBox.selected);
					colorBox.remove();
					// With no colors left, neither adding an explosion nor writing back an edit is
					// offered, so explosions are only built with at least one color.
					if (colorBox.numElements == 0)
					{
						button.field_146124_l = false;
						getButtonFromId(7201).field_146124_l = false;
						if (getButtonFromId(7206).field_146126_j.equals("返回"))
						{
							getButtonFromId(7206).field_146124_l = false;
						}
					}
				}
				catch (Exception e)
				{
					
				}
			} else if (button.field_146127_k == 7213)
			{
				// Mirrors color removal for the fade list; fade colors may be empty, so no other
				// button changes.
				fadeColors.remove(fadeColorBox.selected);
				fadeColorBox.remove();
				if (fadeColorBox.numElements == 0)
				{
					button.field_146124_l = false;
				}
			}
		}
		super.func_146284_a(button);
	}
	
	protected void func_73864_a(int x, int y, int mouseButton) 
	{
		super.func_73864_a(x, y, mouseButton); 
		// Each box receives the click and checks its own bounds.
		explosionsBox.mouseClick(x, y); 
		colorBox.mouseClick(x, y); 
		fadeColorBox.mouseClick(x, y); 
		// Clicking a swatch in the 4x4 dye palette copies its color into the text field
		if (x < addX + 70 && x > addX + 10 && y < addY + 210 && y > addY + 150)
		{
			// Each swatch is 15 pixels square; a click at offset (40, 20) gives column 2, row 1,
			// so the index is 2 + 1 * 4 = 6.
			color.func_146180_a(Integer.toHexString(ItemDye.field_150922_c[((x - (addX + 10)) / 15) + ((y - (addY + 150)) / 15 * 4)]));
		}
    }
    
    protected void func_73869_a(char key, int code) 
    {
		super.func_73869_a(key, code);
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) 
	{
		// Drawing order matters: the background and labels go first, then the buttons and fields
		// through super, and the scroll boxes go last so they sit on top.
		func_146276_q_();  
		func_73732_a(field_146289_q, "爆炸", 265 + addX, 42 + addY, 0xFFFFFF);
		func_73732_a(field_146289_q, "Fade Colors", 115 + addX, 1 + addY, 0xFFFFFF);
		func_73732_a(field_146289_q, "颜色", 40 + addX, 1 + addY, 0xFFFFFF);
		func_73732_a(field_146289_q, "选择一个颜色：", 40 + addX, 140 + addY, 0xFFFFFF);
		for (int i = 0; i < 16; i++)
		{
			// Lays out the 16 dye colors in a 4 by 4 grid that matches the hit test in the click
			// handler.
			func_73734_a(addX + 10 + (15 * (i % 4)), addY + 150 + (15 * (i / 4)), addX + 25 + (15 * (i % 4)), addY + 165 + (15 * (i / 4)), ItemDye.field_150922_c[i] - 16777216);
		}
		try
		{
			// Previews the typed color; if the text does not parse, the preview is simply not
			// drawn.
			func_73734_a(addX + 9, addY + 225, addX + 71, addY + 239, Integer.parseInt(color.func_146179_b(), 16) | 0xFF000000);
		}
		catch (Exception e)
		{
			
		}
		
		// Set by a failed parse or a failed add, and cleared by the next successful add.
		if (formatError)
		{
			func_73732_a(field_146289_q, "FORMAT", (field_146294_l / 2) + 15, field_146295_m - addY - 110, 0xFFAAAA);
			func_73732_a(field_146289_q, "ERROR", (field_146294_l / 2) + 15, field_146295_m - addY - 100, 0xFFAAAA);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
		explosionsBox.draw(mouseX, mouseY);
		explosionsBox.update(mouseX, mouseY);
		colorBox.draw(mouseX, mouseY);
		colorBox.update(mouseX, mouseY);
		fadeColorBox.draw(mouseX, mouseY);
		fadeColorBox.update(mouseX, mouseY);
	}
	
	
	private void save()
	{
		// The only place the edited list is written back; it runs just before the parent screen is
		// reopened.
		tags.func_74782_a(tagName, explosions);
	}

}
