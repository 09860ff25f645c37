/*
 * Lets the player set a note block's pitch, either by typing it or by clicking a drawn piano
 * keyboard, and plays the chosen note whenever the value changes. The constructor reads the note
 * byte from the given block's NBT. Typing parses the text field into noteByte, while func_73863_a
 * redraws the keys, applies clicks to noteByte and plays a sound on each change. updateNote
 * rebuilds a TileEntityNote from noteByte when Done is pressed, and save sends this screen through
 * BaseMod.sendTileEntity.
 */
package person.mister.auw.tileEntity;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityNote;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;

public class GuiEditNote extends GuiEditTileEntity {
	private int addX; // x coord offset
	private int addY; // y coord offset
	private int formatError =0;

	private GuiScreen parent; // Parent gui screen
	private TileEntityNote note; // Copy of contents of entity

	// note field
	private GuiNamedTextField noteField;

	// note pitch
	private byte noteByte;

	//set once a key press or left click happened on this screen
	private boolean rPress;
	private boolean click;

	/**
	 * Constructor
	 * @param parent - Parent gui
	 * @param note - Note to edit
	 */
	public GuiEditNote(GuiScreen parent, TileEntity note)
	{
		this.note = (TileEntityNote) note;
		this.parent = parent;

		if(note == null)
		{
			note = new TileEntityChest();
		}
		NBTTagCompound tags = new NBTTagCompound();
		note.func_145841_b(tags);

		// noteByte is the only value this screen edits.
		noteByte = tags.func_74771_c("note");
	}

	/**
	 * Initiates screen
	 */
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		// Clearing first keeps a repeated init from duplicating buttons and the field.
		this.field_146292_n.clear();
		this.textFields.clear();


		addX = field_146294_l/2-160;
		addY = field_146295_m/2-120;

		rPress = false;
		click = false;

		this.field_146292_n.add(new GuiButton(0, field_146294_l/2-52, field_146295_m-addY-22, 50, 20, "保存"));
		this.field_146292_n.add(new GuiButton(1, field_146294_l/2+2, field_146295_m-addY-22, 50, 20, "取消"));


		noteField = new GuiNamedTextField(field_146289_q, field_146294_l/2-50, addY+30, 100, 10,"数");
		noteField.func_146180_a(""+noteByte);
		this.textFields.add(noteField);
	}

	/**
	 * Function occurs when mouse is clicked on a button.
	 */
	@Override
	public void func_146284_a(GuiButton button)
	{
		if(button.field_146127_k == 0) //done
		{
			updateNote();
			save();
			field_146297_k.func_147108_a(parent);
		}
		else if(button.field_146127_k == 1) //cancel
		{
			field_146297_k.func_147108_a(parent);
		}

	}

	/**
	 * Function occurs when key is typed
	 */
	@Override
	public void func_73869_a(char key,int keyCode)
	{
		super.func_73869_a(key, keyCode);

		try
		{
			// parseByte accepts -128..127; on any failure noteByte keeps its previous value
			// instead of being reset.
			noteByte = Byte.parseByte(noteField.func_146179_b());
			// Unlike the other editors, any successful parse clears the flag.
			formatError = 0;
		}
		catch(Exception e)
		{
			if(formatError == 0)
				e.printStackTrace();
			formatError = 1;
		}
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

		// Remembers the value from before this frame's clicks, so a sound plays only when a click
		// actually changes it.
		byte prevByte = noteByte;
		boolean play = false;
		for(int i=0;i<15;i++)
		{
			func_73734_a(50+i*15+addX,50+addY,50+(i+1)*15+addX,100+addY,0xffff0000);
			func_73734_a(51+i*15+addX,51+addY,49+(i+1)*15+addX,99+addY,0xffffffff);

			// Maps white key i to a pitch with no gaps for the black keys: i = 0,1,2,3 give
			// 0,2,4,5, i = 7 gives 12 and i = 14 gives 24.
			if((byte)(2*i-i/7-(i+4)/7) == noteByte)
				func_73734_a(50+i*15+addX,50+addY,50+(i+1)*15+addX,100+addY,0x3300FF00);

			// Holding the button keeps assigning the value each frame, but the sound check below
			// fires only on a change.
			if(Mouse.isButtonDown(0) && x>50+i*15+addX && x<50+(i+1)*15+addX && y>50+addY && y<100+addY)
			{
				noteByte = (byte)(2*i-i/7-(i+4)/7);
				noteField.func_146180_a(""+noteByte);
			}
		}

		for(int i=0;i<10;i++)
		{
			// Black key i sits at column i + i/5 + (i+3)/5, which skips columns 2 and 6 in each
			// group of seven; its 10-pixel span straddles the border between white keys at that
			// column and the next.
			func_73734_a(60+(i+i/5+(i+3)/5)*15+addX,50+addY,70+(i+i/5+(i+3)/5)*15+addX,80+addY,0xff000000);

			if((byte)(1+2*i+i/5+(i+3)/5) == noteByte)
				func_73734_a(60+(i+i/5+(i+3)/5)*15+addX,50+addY,70+(i+i/5+(i+3)/5)*15+addX,80+addY,0x5555FF56);

			// This loop runs after the white keys, so over a black key the black key's pitch
			// overwrites the white key underneath.
			if(Mouse.isButtonDown(0) && x>60+(i+i/5+(i+3)/5)*15+addX && x<70+(i+i/5+(i+3)/5)*15+addX && y>50+addY && y<80+addY)
			{
				// Gives the semitone between neighbouring white keys: i = 0 gives 1, i = 2 gives
				// 6, i = 5 gives 13.
				noteByte = (byte)(1+2*i+i/5+(i+3)/5);
				noteField.func_146180_a(""+noteByte);
			}
		}


		if(noteByte != prevByte)
		{
			//play note sound
			Material material = field_146297_k.field_71441_e.func_147439_a(note.field_145851_c, note.field_145848_d - 1, note.field_145849_e).func_149688_o();
			String instrument = "harp";

			if (material == Material.field_151576_e)
			{
			    instrument = "bd";
			}

			if (material == Material.field_151595_p)
			{
			    instrument = "snare";
			}

			if (material == Material.field_151592_s)
			{
			    instrument = "hat";
			}

			if (material == Material.field_151575_d)
			{
			    instrument = "bassattack";
			}

			// The pitch factor is 2^((note-12)/12), so note 12 plays at 1.0, note 0 at 0.5 and
			// note 24 at 2.0.
			Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("note." + instrument), (float)Math.pow(2.0D, (double)((float)(noteByte - 12)) / 12.0D)));
		}
		
		//formatting
		if(formatError > 0)
		{
			func_73731_b(this.field_146289_q,"One of the numbers is formatted wrong", addX, addY, 0xFF0000);
		}
	}

	/**
	 * Updates note block with all changes
	 */
	public void updateNote()
	{
		// The old coordinates are copied so the rebuilt block keeps its position.
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74778_a("id", "Music");
		tags.func_74768_a("x", note.field_145851_c);
		tags.func_74768_a("y", note.field_145848_d);
		tags.func_74768_a("z", note.field_145849_e);

		tags.func_74774_a("note", noteByte);

		// A new instance replaces note each time, and getTileEntity returns it.
		note = new TileEntityNote();
		note.func_145839_a(tags);
	}

	@Override
	public void save() {
		BaseMod.sendTileEntity(this);
	}

	/**
	 * Returns the new note block as a TileEntity object
	 */
	@Override
	public TileEntity getTileEntity() {
		return note;
	}

	@Override
	public int getBlockID() {
		return 25;
	}
}
