/*
 * Edits an NBT compound describing a firework explosion, writing its colors, fade colors, type,
 * trail and flicker into the same compound object it was given. Initialisation reads those keys
 * into fields and lists, then builds buttons, two scroll boxes over the two lists and a hex text
 * field. Button handlers change the fields and lists. The box and list counts must be changed
 * together. updateExplosion copies the current state back into the compound after initialisation,
 * mouse clicks and key presses. Rendering draws a 4x4 palette, a swatch for the typed color, and
 * text that ItemFireworkCharge.func_150902_a produces from the compound.
 */
package person.mister.auw;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemFireworkCharge;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;

public class GuiChooseFireworkStar extends GuiWithTextBoxes {

	/**
	 * Screen handed to func_147108_a after save() when button 7200 is pressed.
	 */
	private GuiScreen parent;
	/**
	 * Edited in place, so the caller's compound receives every write made by updateExplosion.
	 */
	private NBTTagCompound explosion;
	private GuiScrollBox colorBox;
	private GuiScrollBox fadeColorBox;
	private GuiNamedTextField color;

	/**
	 * True when the text field's contents do not parse as hex; render then shows FORMAT ERROR.
	 */
	private boolean formatError;
	
	/**
	 * Index into types, cycled through 0..5 by button 7203.
	 */
	private byte type;
	private boolean trail;
	private boolean flicker;
	/**
	 * Packed RGB ints, read and reordered directly by the anonymous scroll boxes below.
	 */
	private List<Integer> colors;
	private List<Integer> fadeColors;
	
	/**
	 * Origin for the whole layout, computed on each init; every position below is an offset from
	 * addX and addY.
	 */
	private int addX;
	private int addY;

	/**
	 * Six labels, so the type button wraps after index 5.
	 */
	private String[] types = {"Small Ball", "Large Ball", "Star", "Creeper", "Burst", "?"};

	public GuiChooseFireworkStar(NBTTagCompound explosion, GuiScreen parent) {
		this.colors = new ArrayList<Integer>();
		this.fadeColors = new ArrayList<Integer>();
		this.parent = parent;
		this.explosion = explosion;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		textFields.clear();
		addX = this.field_146294_l / 2 - 160;
		addY = this.field_146295_m / 2 - 120;
		
		// Reset before loading so that a repeated init does not append the stored colors a second
		// time.
		type = 0;
		trail = false;
		flicker = false;
		colors.clear();
		fadeColors.clear();
		// The four keys are required together; FadeColors is optional and read only when present.
		if(explosion != null && explosion.func_74764_b("Colors") && explosion.func_74764_b("Type") && explosion.func_74764_b("Trail") && explosion.func_74764_b("Flicker"))
		{
			for(int i = 0; i < explosion.func_74759_k("Colors").length; i++)
			{
				colors.add(explosion.func_74759_k("Colors")[i]);
			}
			if(explosion.func_74764_b("FadeColors"))
			{
				for(int i = 0; i < explosion.func_74759_k("FadeColors").length; i++)
				{
					fadeColors.add(explosion.func_74759_k("FadeColors")[i]);
				}
			}
			
			type = explosion.func_74771_c("Type");
			trail = explosion.func_74767_n("Trail");
			flicker = explosion.func_74767_n("Flicker");
		}
		
		this.field_146292_n.add(new GuiButton(7203, addX + 155, addY + 0, 55, 20, types[type]));//type
		this.field_146292_n.add(new GuiButton(7204, addX + 155, addY+21, 60, 20, trail?"Trail":"No Trail"));
		this.field_146292_n.add(new GuiButton(7205, addX + 155, addY+42, 55, 20, flicker?"Flicker":"No Flicker"));
		this.field_146292_n.add(new GuiButton(7200, addX + 180, this.field_146295_m - 20 - addY, 100, 20, "保存"));

		
		// The box starts with colors.size() elements; its count is kept equal to the list by
		// calling add() or remove() beside each list change.
		colorBox = new GuiScrollBox(addX+5, addY+10, 70, 128, colors.size(), 45, 15)
		{

			@Override
			public void drawElement(int index, int xOffset, int yOffset) {
				try
				{
					// Subtracting 0x01000000 wraps a zero top byte to 0xFF, so 0x00FF0000 becomes
					// the opaque 0xFFFF0000. Components are printed unpadded, so 0x05 shows as
					// "5".
					this.func_73734_a(xPosition+xOffset+1, yPosition+yOffset-1, xPosition + xOffset + xWidth-21, yPosition + yOffset + elementHeight+1, colors.get(index)-0x01000000);
				this.func_73731_b(field_146289_q, EnumChatFormatting.DARK_RED.toString()+Integer.toHexString((colors.get(index) & 0xff0000) >> 16)+" "+EnumChatFormatting.DARK_GREEN.toString()+Integer.toHexString((colors.get(index) & 0x00ff00) >> 8)+EnumChatFormatting.DARK_BLUE.toString()+" "+Integer.toHexString(colors.get(index) & 0x0000ff), xPosition + xOffset + 2, yPosition + yOffset + 3, -1);
				}catch(Exception e)
				{
					// Reached if index has no entry, so a count out of step with the list shows
					// ERROR instead of failing the draw.
					this.func_73731_b(field_146289_q,"ERROR",this.xPosition + xOffset + 2, yPosition + yOffset + 2, 0xff0000);
				}
			}

			@Override
			public void moveElement(int from, int to) {
				// The element is removed first, so to is read as a position in the shortened list.
				Integer temp = colors.get(from);
				colors.remove(from);
				colors.add(to,temp);
			}

		};
		colorBox.selected = 0;
		
		
		
		fadeColorBox = new GuiScrollBox(addX+80, addY+10, 70, 128, fadeColors.size(), 45, 15)
		{

			@Override
			public void drawElement(int index, int xOffset, int yOffset) {
				try
				{
					this.func_73734_a(xPosition+xOffset+1, yPosition+yOffset-1, xPosition + xOffset + this.xWidth-21, yPosition + yOffset + elementHeight+1, fadeColors.get(index)-0x01000000);
				this.func_73731_b(field_146289_q, EnumChatFormatting.DARK_RED.toString()+Integer.toHexString((fadeColors.get(index) & 0xff0000) >> 16)+" "+EnumChatFormatting.DARK_GREEN.toString()+Integer.toHexString((fadeColors.get(index) & 0x00ff00) >> 8)+EnumChatFormatting.DARK_BLUE.toString()+" "+Integer.toHexString(fadeColors.get(index) & 0x0000ff), this.xPosition + xOffset + 2, this.yPosition + yOffset + 3, -1);
				}catch(Exception e)
				{
					this.func_73731_b(field_146289_q,"ERROR",this.xPosition + xOffset + 2, this.yPosition + yOffset + 2, 0xff0000);
				}
			}

			@Override
			public void moveElement(int from, int to) {
				Integer temp = fadeColors.get(from);
				fadeColors.remove(from);
				fadeColors.add(to,temp);
			}

		};
		fadeColorBox.selected = 0;
		
		
		color = new GuiNamedTextField(this.field_146289_q,
				addX+15,
				this.field_146295_m-addY-13,
				50,
				10,
				"Color in Hex");
		textFields.add(color);
		// "0" parses to 0, so the field starts valid.
		color.func_146180_a("0");
		
		field_146292_n.add(new GuiButton(7210, addX+75, addY+140, 55, 20, "Add Color"));
		field_146292_n.add(new GuiButton(7211, addX+75, addY+165, 82, 20, "Add Fade Color"));
		field_146292_n.add(new GuiButton(7212, addX+75, addY+190, 75, 20, "Remove Color"));
		field_146292_n.add(new GuiButton(7213, addX+75, addY+215, 100, 20, "Remove Fade Color"));
		// Each remove button is on only while its list holds a color to remove.
		this.getButtonFromId(7212).field_146124_l=!colors.isEmpty();
		this.getButtonFromId(7213).field_146124_l=!fadeColors.isEmpty();
		updateExplosion();
		super.func_73866_w_();
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// Disabled buttons change nothing here, but super still receives the click.
		if(button.field_146124_l)
		{

			if(button.field_146127_k == 7200)
			{
				save();
				this.field_146297_k.func_147108_a(parent);
			}
			else if(button.field_146127_k == 7203)
			{
				// Example: type 5 becomes 6 and wraps to 0, labelled "Small Ball".
				type++;
				if(type > 5)
				{
					type = 0;
				}
				button.field_146126_j = types[type];
			}
			else if(button.field_146127_k == 7204)
			{
				trail = !trail;
				button.field_146126_j = trail?"Trail":"No Trail";
			}
			else if(button.field_146127_k == 7205)
			{
				flicker = !flicker;
				button.field_146126_j = flicker?"Flicker":"No Flicker";
			}
			else if(button.field_146127_k == 7210)
			{
				try
				{
					// Parsed as base 16: "ff8800" gives 0xFF8800. Bad text, or a value above
					// 7fffffff such as "ffffffff", throws and leaves the list unchanged.
					colors.add(Integer.parseInt(color.func_146179_b(), 16));
					colorBox.add();
					this.getButtonFromId(7212).field_146124_l = true;
					formatError = false;
				}catch(Exception e)
				{
					formatError = true;
				}
			}
			else if(button.field_146127_k == 7211)
			{
				try
				{
					fadeColors.add(Integer.parseInt(color.func_146179_b(), 16));
					fadeColorBox.add();
					this.getButtonFromId(7213).field_146124_l = true;
					formatError = false;
				}catch(Exception e)
				{
					formatError = true;
				}
			}
			else if(button.field_146127_k == 7212)
			{
				// Removes the entry at the box's selected position, then shrinks the box to match.
				colors.remove(colorBox.selected);
				colorBox.remove();
				if(colorBox.numElements == 0)
					button.field_146124_l = false;
			}
			else if(button.field_146127_k == 7213)
			{
				fadeColors.remove(fadeColorBox.selected);
				fadeColorBox.remove();
				if(fadeColorBox.numElements == 0)
					button.field_146124_l = false;
			}
			
			
			
		}
		super.func_146284_a(button);

	}

	@Override
	protected void func_73864_a(int x, int y, int mouseButton) {
		super.func_73864_a(x, y, mouseButton);
		colorBox.mouseClick(x, y);
		fadeColorBox.mouseClick(x, y);
		
		// Hit test for the 60x60 palette of 15-pixel cells, four per row. Example: x = addX+40, y
		// = addY+170 gives column 30/15 = 2 and row 20/15 = 1, so index 2+4 = 6, whose value is
		// put into the field as hex.
		if(x < addX+70 && x > addX+10 && y < addY+210 && y > addY+150)
		{
			color.func_146180_a(Integer.toHexString(ItemDye.field_150922_c[((x - (addX+10)) / 15) + ((y - (addY+150)) / 15) * 4]));
		}
		
		// Runs after super's click handling, so state changed during the click is written to the
		// compound.
		updateExplosion();
	}

	@Override
	protected void func_73869_a(char key, int keyCode) {
		super.func_73869_a(key, keyCode);
		updateExplosion();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		this.func_73732_a(field_146289_q, "Fade Colors", 115+addX, 1+addY, 0xffffff);
		this.func_73732_a(field_146289_q, "Colors", 40+addX, 1+addY, 0xffffff);
		this.func_73732_a(field_146289_q, "Pick a Color:", 40+addX, 140+addY, 0xffffff);
		
		// Same grid as the hit test: i%4 picks the column and i/4 the row.
		for(int i = 0; i < 16; i++)
		{
			this.func_73734_a(addX+10+15*(i%4), addY+150+15*(i/4), addX+25+15*(i%4), addY+165+15*(i/4), ItemDye.field_150922_c[i]-0x01000000);
		}

		try {
			// OR-ing 0xff000000 makes the typed color opaque. When the text does not parse, the
			// swatch is simply not drawn.
			this.func_73734_a(addX+9, addY+225, addX+71, addY+239, Integer.parseInt(color.func_146179_b(), 16)|0xff000000);
		} catch(Exception e)
		{
			
		}
		if(this.formatError)
		{
			this.func_73732_a(field_146289_q, "FORMAT", this.field_146294_l/2+15, this.field_146295_m-addY-110, 0xFFAAAA);
			this.func_73732_a(field_146289_q, "ERROR", this.field_146294_l/2+15, this.field_146295_m-addY-100, 0xFFAAAA);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
		colorBox.draw(mouseX,  mouseY);
		colorBox.update(mouseX,  mouseY);
		fadeColorBox.draw(mouseX,  mouseY);
		fadeColorBox.update(mouseX,  mouseY);
		// The Colors key exists only while at least one color is listed, because updateExplosion
		// removes it otherwise.
		if(explosion.func_74764_b("Colors"))
		{
			try {

				List list = new ArrayList();
				// The first entry is drawn whole as a heading, and every entry is then broken into
				// fragments below.
				ItemFireworkCharge.func_150902_a(explosion, list);
				
				this.func_73731_b(field_146289_q,
						list.get(0).toString(),
						addX+222,
						addY+5,
						0xffffff);
				
				List fragments = new ArrayList<String>();
				for(int i = 0; i < list.size(); i++)
				{
					//split each line at its ", " separators
					String[] words = (list.get(i).toString().split(", "));
					// Each fragment but the line's last gets its comma back, and each is drawn on
					// its own row.
					for(int j = 0; j < words.length; j++)
					{
						fragments.add(words[j] + (j < words.length - 1 ? "," : ""));
					}
				}
				
				// Starts at 1, skipping the first fragment. Rows step 10 pixels, so i = 1 lands at
				// addY+26.
				for(int i = 1; i < fragments.size(); i++)
				{
					this.func_73731_b(field_146289_q,
						fragments.get(i).toString(),
						addX+230,
						addY+16+i*10,
						0xffffff);
				}
		
			} catch(Exception e)
			{
				this.func_73731_b(field_146289_q,
						"ERROR",
						addX+222,
						addY+5,
						0xff0000);
			}
		}
		else
		{
			this.func_73731_b(field_146289_q,
					"No Explosion",
					addX+222,
					addY+5,
					0xffffff);
		}
	}
	
	private void updateExplosion()
	{
		try
		{
			
			// Copied into plain int arrays for func_74783_a.
			int[] colorArray = new int[colors.size()];
			int[] fadeColorArray = new int[fadeColors.size()];
			for(int i = 0; i < colors.size(); i++)
			{
				colorArray[i] = colors.get(i);
			}
			for(int i = 0; i < fadeColors.size(); i++)
			{
				fadeColorArray[i] = fadeColors.get(i);
			}
			
			// With no colors, all five keys are removed, and render shows "No Explosion".
			if(colorArray.length != 0)
			{
				explosion.func_74783_a("Colors", colorArray);
				explosion.func_74783_a("FadeColors", fadeColorArray);
				explosion.func_74774_a("Type", type);
				explosion.func_74757_a("Trail", trail);
				explosion.func_74757_a("Flicker", flicker);
			}
			else
			{
				explosion.func_82580_o("Colors");
				explosion.func_82580_o("FadeColors");
				explosion.func_82580_o("Type");
				explosion.func_82580_o("Trail");
				explosion.func_82580_o("Flicker");
			}
			// Parsed only to check the text field; the value is discarded and only formatError
			// changes.
			Integer.parseInt(color.func_146179_b(), 16);
			formatError = false;

		}catch(Exception e)
		{
			// A null explosion also throws inside this try and ends here, leaving formatError
			// true.
			e.printStackTrace();
			formatError = true;
		}
	}

	private void save()
	{

	}

}
