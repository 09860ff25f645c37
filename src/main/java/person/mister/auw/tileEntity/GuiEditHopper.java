/*
 * Lets the player edit a hopper's custom name, transfer cooldown and its five item slots. The
 * constructor reads those from the given hopper's NBT. Keystrokes parse the text fields back into
 * fields, and clicks on the slot row open a slot editor that writes into the items array. The
 * hopper copy is rebuilt from all of this only in update, which runs just before save when Done is
 * pressed, so getTileEntity returns the state from the last update.
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiModifySlot;
import person.mister.auw.GuiNamedTextField;

/**
 * Edit Hopper gui
 */
public class GuiEditHopper extends GuiEditTileEntity {
	private int addX; // x coord offset
	private int addY; // y coord offset

	private GuiScreen parent; // Parent gui screen
	private TileEntityHopper hopper; // Copy of contents of entity

	private ItemStack[] items = new ItemStack[5]; // items inside

	// name
	private String name;
	private GuiNamedTextField nameField;

	//cooldowns
	private int cooldown;
	private GuiNamedTextField cooldownField;

	//set once a key press or left click happened on this screen
	private boolean rPress;
	private boolean click;
	private int formatError = 0;
	/**
	 * Constructor
	 * @param parent - Parent gui
	 * @param hopper - Hopper to edit
	 */
	public GuiEditHopper(GuiScreen parent, TileEntity hopper)
	{
		// Casting null is allowed, so the null check below can still swap in an empty hopper.
		this.hopper = (TileEntityHopper) hopper;
		this.parent = parent;

		if(hopper == null)
		{
			hopper = this.hopper = new TileEntityHopper();
		}
		NBTTagCompound tags = new NBTTagCompound();
		hopper.func_145841_b(tags);

		if(tags.func_74764_b("CustomName"))
		{
			name = tags.func_74779_i("CustomName");
		}


		// Read without a presence check, unlike the name.
		cooldown = tags.func_74762_e("TransferCooldown");
		NBTTagList itemList = tags.func_150295_c("Items", 10);
		for(int i=0;i<itemList.func_74745_c();i++)
		{
			NBTTagCompound slotTag = itemList.func_150305_b(i);
			// Masking maps a negative Slot byte into 0..255, so only slots 0 to 4 are kept.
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

		// Clearing first keeps a repeated init from duplicating buttons and fields.
		this.field_146292_n.clear();
		this.textFields.clear();


		// Centres a 320 by 240 layout area.
		addX = field_146294_l/2-160;
		addY = field_146295_m/2-120;

		rPress = false;
		click = false;

		this.field_146292_n.add(new GuiButton(0, field_146294_l/2-52, field_146295_m-addY-22, 50, 20, "保存"));
		this.field_146292_n.add(new GuiButton(1, field_146294_l/2+2, field_146295_m-addY-22, 50, 20, "取消"));

		nameField = new GuiNamedTextField(field_146289_q, field_146294_l/2-50, addY+30, 100, 10,"自定义名称");
		if(name != null)
		{
			nameField.func_146180_a(name);
		}
		this.textFields.add(nameField);

		cooldownField = new GuiNamedTextField(field_146289_q, field_146294_l/2-50, addY+85, 100, 10,"冷却");
		// The field is filled from the stored cooldown, so a re-init keeps the last parsed value.
		cooldownField.func_146180_a(""+cooldown);
		this.textFields.add(cooldownField);

		colorButton(addX+220,addY+25);

	}

	/**
	 * Function occurs when mouse is clicked on a button.
	 */
	@Override
	public void func_146284_a(GuiButton button)
	{
		super.func_146284_a(button);

		if(button.field_146127_k == 0)
		{
			// update is not called from key or mouse handlers, so this is the only point where the
			// hopper copy is refreshed before sending.
			update();
			save();
			this.field_146297_k.func_147108_a(parent);
		}
		else if(button.field_146127_k == 1)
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
			// The int is parsed as a short, so only -32768..32767 is accepted; "40000" fails and
			// the cooldown becomes 0.
			cooldown = Short.parseShort(cooldownField.func_146179_b());

			if(formatError == 1)
				formatError = 0;
		}
		catch(NumberFormatException e)
		{
			cooldown = 0;
			// The trace is printed only on the first failure after a valid value.
			if(formatError == 0)
				e.printStackTrace();
			formatError = 1;
		}
		// Records that the key reported by BaseMod.key was pressed here, which the draw code needs
		// before it will open the slot editor.
		if(keyCode == BaseMod.key.func_151463_i())
		{
			rPress = true;
		}

	}

	@Override
	public void func_73864_a(int x,int y,int button)
	{
		super.func_73864_a(x,y,button);

		if(button == 0)
		{
			click = true;
		}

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

		int i;

		//hopper
		for(i=0;i<this.items.length;i++)
		{
			// The slots are laid out in one row, 18 pixels apart, starting at x = addX + 115.
			drawStack(items[i],18*i+115+addX,50+addY,x,y,true,false);
		}

		int index = -1;

		// The strict bounds give x offsets 1..89 inside the 90-pixel row, so the index below is
		// always 0..4.
		if(x > 115+addX && x < 115+90+addX && y > 50+addY && y < 18+50+addY)
		{
			// With x = addX + 150 the offset is 35, and 35/18 gives slot 1.
			index = (x-addX-115)/18;
			GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT); //Save attribs
			try
			{
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_DEPTH_TEST);

				// Highlights the 16 by 16 area of the hovered slot.
				func_73733_a(18*index+115+addX,50+addY,18*index+131+addX,16+50+addY,0x80ffffff,0x80ffffff);

				if(items[index] != null)
				{
					renderTooltip(items[index],x,y);
				}

				// The editor opens only while the button or key is still held and was first
				// pressed on this screen.
				if ((click && Mouse.isButtonDown(0) || rPress && Keyboard.isKeyDown(BaseMod.key.func_151463_i()))) //click or key press
				{
					Minecraft.func_71410_x().func_147108_a(new GuiModifySlot(this, items[index], index)
					{

						@Override
						public void save() {
							// Writes into items only; update must run before save for the hopper
							// copy to include it.
							GuiEditHopper.this.items[slotIndex] = stack;
						}
					});
				}

			}
			catch(Exception e)
			{
				func_73731_b(this.field_146289_q,"ERR",index*18+addX+115,addY+50,0xFF0000);
				func_73731_b(this.field_146289_q,"OR",index*18+addX+115,addY+59,0xFF0000);
			}
			// Restoring after the catch undoes the disabled lighting and depth test even when
			// drawing failed.
			GL11.glPopAttrib(); //Restore attribs
		}
	}

	/**
	 * Updates Hopper with all changes
	 */
	public void update()
	{
		// Uses the same keys the constructor reads, plus id and the old coordinates, so the
		// rebuilt hopper keeps its position.
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74778_a("id", "Hopper");
		tags.func_74768_a("x", hopper.field_145851_c);
		tags.func_74768_a("y", hopper.field_145848_d);
		tags.func_74768_a("z", hopper.field_145849_e);

		if(name != null && !name.isEmpty()){
			tags.func_74778_a("CustomName",name);
		}

		// The cooldown is written as an int, matching how the constructor reads it.
		tags.func_74768_a("TransferCooldown", cooldown);

		NBTTagList itemList = new NBTTagList();

		// Only non-null stacks are written, each tagged with its array index as Slot.
		for(int i=0;i<items.length;i++)
		{
			if(this.items[i] != null)
			{
				NBTTagCompound slotTag = new NBTTagCompound();
				slotTag.func_74774_a("Slot", (byte)i);
				this.items[i].func_77955_b(slotTag);
				itemList.func_74742_a(slotTag);
			}
		}

		tags.func_74782_a("Items", itemList);

		// Each call replaces the hopper with a new instance.
		hopper = new TileEntityHopper();
		hopper.func_145839_a(tags);
	}

	@Override
	public void save() {
		BaseMod.sendTileEntity(this);
	}

	/**
	 * Returns the new hopper as a TileEntity object
	 */
	@Override
	public TileEntity getTileEntity() {
		return hopper;
	}

	@Override
	public int getBlockID() {
		return 154;
	}
}
