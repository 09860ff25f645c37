/*
 * Lets the player edit a furnace's custom name, burn time, cook time and its three item slots. The
 * constructor reads those values from the given furnace's NBT. func_73866_w_ builds the two
 * buttons and three text fields. Keystrokes parse the fields back into the name, burnTime and
 * cookTime fields. updateFurnace rebuilds a fresh TileEntityFurnace from those fields and the
 * items array, and that object is what getTileEntity returns and what save hands to
 * BaseMod.sendTileEntity.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiModifySlot;
import person.mister.auw.GuiNamedTextField;

public class GuiEditFurnace extends GuiEditTileEntity {
	private int addX; // x coord offset
	private int addY; // y coord offset
	/**
	 * 0 means both numbers parsed; 1 marks a bad cook time and 2 a bad burn time.
	 */
	private int formatError =0;

	private GuiScreen parent; // Parent gui screen
	private TileEntityFurnace furnace; // Copy of contents of entity

	private ItemStack[] items = new ItemStack[3]; // items inside

	// name
	private String name;
	private GuiNamedTextField nameField;

	// burn time
	private short burnTime;

	// cook time
	private short cookTime;
	private GuiNamedTextField burnTimeField;
	private GuiNamedTextField cookTimeField;

	//set once a key press or left click happened on this screen
	private boolean rPress;
	private boolean click;
	/**
	 * Constructor
	 * @param parent - Parent gui
	 * @param furnace - Furnace to edit
	 */
	public GuiEditFurnace(GuiScreen parent, TileEntity furnace)
	{
		// Casting null is allowed, so the null check below can still swap in an empty furnace.
		this.furnace = (TileEntityFurnace) furnace;
		this.parent = parent;

		if(furnace == null)
		{
			furnace = this.furnace = new TileEntityFurnace();
		}
		NBTTagCompound tags = new NBTTagCompound();
		furnace.func_145841_b(tags);

		if(tags.func_74764_b("CustomName"))
		{
			name = tags.func_74779_i("CustomName");
		}

		if(tags.func_74764_b("BurnTime")) {
			burnTime = tags.func_74765_d("BurnTime");
		}

		if(tags.func_74764_b("CookTime")) {
			cookTime = tags.func_74765_d("CookTime");
		}

		NBTTagList itemList = tags.func_150295_c("Items", 10);
		for(int i=0;i<itemList.func_74745_c();i++)
		{
			NBTTagCompound slotTag = itemList.func_150305_b(i);
			// Masking maps a negative Slot byte into 0..255 (-1 becomes 255), so only slots 0 to 2
			// are kept and all others are dropped.
			int slot = slotTag.func_74771_c("Slot")&0xFF;
			if((slot >= 0) && (slot < items.length))
			{
				items[slot] = ItemStack.func_77949_a(slotTag);
			}
		}


	}

	/**
	 * Initiates screen
	 */
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		// Buttons and fields are cleared first, so running init again on a resize does not add
		// duplicates.
		this.field_146292_n.clear();
		this.textFields.clear();


		// Centres a 320 by 240 layout area; a width of 480 gives addX = 80.
		addX = field_146294_l/2-160;
		addY = field_146295_m/2-120;

		rPress = false;
		click = false;

		// height - addY equals addY + 240 for an even height, so the buttons sit 22 pixels above
		// the layout's bottom edge (height 300: addY 30, y 248).
		this.field_146292_n.add(new GuiButton(0, field_146294_l/2-52, field_146295_m-addY-22, 50, 20, "保存"));
		this.field_146292_n.add(new GuiButton(1, field_146294_l/2+2, field_146295_m-addY-22, 50, 20, "取消"));

		nameField = new GuiNamedTextField(field_146289_q, field_146294_l/2-50, addY+30, 100, 10,"自定义名称");
		if(name != null)
		{
			nameField.func_146180_a(name);
		}
		this.textFields.add(nameField);

		burnTimeField = new GuiNamedTextField(field_146289_q, field_146294_l/2-80, addY+55, 75, 10,"时间");
		// The fields are filled from the current values, so edits made before a re-init are kept.
		burnTimeField.func_146180_a(""+burnTime);
		this.textFields.add(burnTimeField);

		cookTimeField = new GuiNamedTextField(field_146289_q, field_146294_l/2+10, addY+55, 75, 10,"加工时间");
		cookTimeField.func_146180_a(""+cookTime);
		this.textFields.add(cookTimeField);

		colorButton(addX+220,addY+25);

		updateFurnace();

	}

	/**
	 * Function occurs when mouse is clicked on a button.
	 */
	@Override
	public void func_146284_a(GuiButton button)
	{
		super.func_146284_a(button);

		if(button.field_146127_k == 0) //done
		{
			// Rebuilding before save makes sure the sent furnace holds the latest typed values.
			updateFurnace();
			save();
			this.field_146297_k.func_147108_a(parent);
		}
		else if(button.field_146127_k == 1) //cancel
		{
			this.field_146297_k.func_147108_a(parent);
		}

	}

	/**
	 * Function occurs when key is typed
	 */
	@Override
	public void func_73869_a(char key,int keyCode)
	{
		super.func_73869_a(key, keyCode);

		if(nameField.func_146179_b().isEmpty())
		{
			name = null;
		}
		else
		{
			name = nameField.func_146179_b();
		}

		try
		{
			// parseShort accepts only -32768..32767, so "40000" or "abc" falls to the catch and
			// the value becomes 0.
			cookTime = Short.parseShort(cookTimeField.func_146179_b());

			// A flag is cleared only by the field that set it, so a bad burn time stays flagged
			// while the cook time is valid.
			if(formatError == 1)
				formatError = 0;
		}
		catch(NumberFormatException e)
		{
			cookTime = 0;
			// The stack trace is printed only on the change from no error, not on every later
			// keystroke.
			if(formatError == 0)
				e.printStackTrace();
			formatError = 1;
		}

		try
		{
			burnTime = Short.parseShort(burnTimeField.func_146179_b());

			if(formatError == 2)
				formatError = 0;
		}
		catch(NumberFormatException e)
		{
			burnTime = 0;
			if(formatError == 0)
				e.printStackTrace();
			formatError = 2;
		}

		if(keyCode == BaseMod.key.func_151463_i())
		{
			rPress = true;
		}

		updateFurnace();
	}
	
	@Override
	public void func_73864_a(int x,int y,int button)
	{
		super.func_73864_a(x,y,button);
		
		if(button == 0)
		{
			click = true;
		}
		updateFurnace();
	}
	/**
	 * Function to produce the screen.
	 */
	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		func_146276_q_();

		if(BaseMod.debugMode)
			func_73734_a(addX,addY, 		field_146294_l-addX,field_146295_m-addY, 	0x8877FF44); 	//debug block (drawn here so it ends up at the bottom)

		super.func_73863_a(x, y, partialTicks);

		int size;

		// Index i of both arrays is slot i of items, matching the Slot numbers written by
		// updateFurnace.
		int[] xPoses = {131+addX, 131+addX, 190+addX};	//x renderpositions of slots
		int[] yPoses = {117+addY, 153+addY, 135+addY};	//y renderpositions of slots

		//furnace
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/container/furnace.png"));
		int guiX = addX+75;
		int guiY = addY+100;
		func_73729_b(guiX,guiY, 0, 0, 176, 80);
		// Draws a 6-pixel strip from v = 160 directly under the 80-pixel top piece, so only those
		// two pieces of the texture are drawn.
		func_73729_b(guiX,guiY+80,0, 160,176, 6);
		//label
		func_73732_a(field_146289_q, name, field_146294_l/2+3, addY+105, 0xFFFFFFFF);

		if(furnace.func_145950_i()) {
			size = furnace.func_145955_e(12);
			// The flame height is scaled to 12. Source and target are both offset by 12-size, so
			// it shrinks toward its bottom edge.
			func_73729_b(guiX+56,guiY+36+12-size, 176, 12-size, 14, size+2);
		}

		// The arrow width is func_145953_d scaled to 24, plus 1 pixel.
		size = furnace.func_145953_d(24);
		func_73729_b(guiX+79,guiY+34, 176, 14, size+1, 16);


		for(int i=0;i<items.length;i++)
		{
			drawStack(items[i],xPoses[i],yPoses[i],x,y,false,false);
		}

		int index = -1;

		for(int i = 0; i < 3; i++)
		{
			// Bounds are strict, so each slot's hit box is 17 by 17 pixels starting one pixel
			// inside its corner.
			if(x > xPoses[i] && x < xPoses[i]+18 && y > yPoses[i] && y < yPoses[i]+18)
				index = i;
		}


		if(index >= 0)
		{
			GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT); //Save attribs
			try
			{
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_DEPTH_TEST);

				func_73733_a(xPoses[index],yPoses[index],xPoses[index]+16,yPoses[index]+16,0x80ffffff,0x80ffffff);

				if(items[index] != null)
				{
					renderTooltip(items[index],x,y);
				}

				// The slot editor opens only while the mouse button or the key is still held and
				// was first pressed on this screen.
				if ((click && Mouse.isButtonDown(0) || rPress && Keyboard.isKeyDown(BaseMod.key.func_151463_i())))
				{
					Minecraft.func_71410_x().func_147108_a(new GuiModifySlot(this, items[index], index)
					{

						@Override
						public void save() {
							// Only the items array changes here; the furnace copy picks up the new
							// stack on the next updateFurnace call.
							GuiEditFurnace.this.items[slotIndex] = stack;
						}
					});
				}

			}
			catch(Exception e)
			{
				// index is below 9 here, so the text goes to x = index*18 + addX + 80 on the first
				// row.
				func_73731_b(this.field_146289_q,"ERR",index%9*18+addX+80,(index/9)*18+addY+50,0xFF0000);
				func_73731_b(this.field_146289_q,"OR",index%9*18+addX+80,(index/9)*18+addY+59,0xFF0000);
			}


			// The pop runs after the catch, so the disabled lighting and depth test are restored
			// even when drawing fails.
			GL11.glPopAttrib(); //Restore attribs
		}
		//formatting
		if(formatError > 0)
		{
			func_73731_b(this.field_146289_q,"One of the numbers is formatted wrong", addX, addY, 0xFF0000);
		}
	}

	/**
	 * Updates furnace with all changes
	 */
	public void updateFurnace()
	{
		// Writes the same keys the constructor reads, plus id and the old coordinates, so the new
		// furnace keeps its position.
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74778_a("id", "Furnace");
		tags.func_74768_a("x", furnace.field_145851_c);
		tags.func_74768_a("y", furnace.field_145848_d);
		tags.func_74768_a("z", furnace.field_145849_e);

		// An empty name writes no CustomName key.
		if(name != null && !name.isEmpty()){
			tags.func_74778_a("CustomName",name);
		}


		tags.func_74777_a("BurnTime", burnTime);
		tags.func_74777_a("CookTime", cookTime);

		NBTTagList itemList = new NBTTagList();

		for(int i=0;i<items.length;i++)
		{
			// Empty slots are left out of the list entirely.
			if(this.items[i] != null)
			{
				NBTTagCompound slotTag = new NBTTagCompound();
				slotTag.func_74774_a("Slot", (byte)i);
				this.items[i].func_77955_b(slotTag);
				itemList.func_74742_a(slotTag);
			}
		}

		tags.func_74782_a("Items", itemList);

		// A new instance is created each time, so anything that already holds the previous furnace
		// keeps the older copy.
		furnace = new TileEntityFurnace();
		furnace.func_145839_a(tags);
	}

	@Override
	public void save() {
		BaseMod.sendTileEntity(this);
	}

	/**
	 * Returns the new furnace as a TileEntity object
	 */
	@Override
	public TileEntity getTileEntity() {
		return furnace;
	}

	@Override
	public int getBlockID() {
		return 61;
	}
}
