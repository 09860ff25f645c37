/*
 * Lets the user build an ordered list of potion effects and writes it back as a list of compounds
 * under tagName in the NBT compound it was given. On the first setup the stored list is read into
 * potions. The left scroll box offers potion ids and the right one shows potions, whose order that
 * box can change through moveElement. Add, Remove and Edit read the strength and duration fields,
 * with parseTime turning either ticks or minutes:seconds into ticks. Save writes potions through
 * save and then shows parent again; potions is the list that both boxes, the button handler and
 * save all work on.
 */
package person.mister.auw;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.StatCollector;

public class GuiChoosePotions extends GuiWithTextBoxes  
{
	private GuiScreen parent;
	private NBTTagCompound tags;
	private GuiScrollBox potionListBox;
	private GuiScrollBox potionsChosenBox;
	private GuiTextField amplifier;
	private GuiTextField duration;
	/**
	 * Set when the strength or duration text last failed to parse; while set, drawing shows the
	 * red message.
	 */
	private boolean formatError;
	private String tagName;
	/**
	 * True shows and edits durations as raw ticks, false as minutes:seconds.
	 */
	private boolean ticks;
	/**
	 * Ambient flag given to the next effect that Add or Edit builds.
	 */
	private boolean ambient = false;

	private int addX, addY;

	/**
	 * Effects being edited, in display order; save writes them out in this order.
	 */
	public ArrayList<PotionEffect> potions = new ArrayList<PotionEffect>();
	public GuiChoosePotions(NBTTagCompound tags, String tagName, GuiScreen parent)
	{
		super();
		this.parent = parent;
		this.tags = tags;
		this.tagName = tagName;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() 
	{
		super.func_73866_w_();
		textFields.clear();
		// addX and addY sit 160 and 120 before the halves of field_146294_l and field_146295_m,
		// and most widgets are placed relative to them.
		addX = field_146294_l/2 - 160;
		addY = field_146295_m/2 - 120;
		// Type 10 is the NBT compound tag, so only a list of compounds is read. The stored effects
		// load at the first run alone; a later one (the window resized) keeps the list being edited.
		if(potionsChosenBox == null && tags.func_74764_b(tagName))
		{
			NBTTagList effects = tags.func_150295_c(tagName, 10);
			for(int i = 0; i < effects.func_74745_c(); i++)
			{
				byte id = effects.func_150305_b(i).func_74771_c("Id");
				byte strength = effects.func_150305_b(i).func_74771_c("Amplifier");
				int length = effects.func_150305_b(i).func_74762_e("Duration");
				boolean ambient = effects.func_150305_b(i).func_74767_n("Ambient");
				// Id and Amplifier are read as bytes, the same types save writes them with.
				potions.add(new PotionEffect(id, length, strength, ambient));
			}
		}
		
		field_146292_n.add(new GuiButton(7200, field_146294_l/2 - 50, field_146295_m - addY - 20, 100, 20, "保存"));

		// Catalogue of 23 potion ids; its selected index plus one is the id that Add and Edit use.
		potionListBox = new GuiScrollBox(addX + 0, addY + 30, 100, 210, 23, 75, 9)
		{
			@Override
			public void drawElement(int index, int xOffset, int yOffset) 
			{
				try
				{
					// Row index i shows the name of potion id i + 1, so index 0 is id 1; an empty
					// slot in the potion array, or any other exception, draws ERROR in red
					// instead.
					func_73731_b(field_146289_q, StatCollector.func_74838_a(Potion.field_76425_a[index + 1].func_76393_a()), xPosition + xOffset + 2, yPosition + yOffset + 1, 0xffffff);
				}
				catch (Exception e)
				{
					func_73731_b(field_146289_q, "ERROR", xPosition + xOffset, yPosition + yOffset, 0xff0000);
				}
			}

			// Reordering the catalogue does nothing, since its rows map straight to ids.
			@Override
			public void moveElement(int from, int to) 
			{
			}
		};

		// Rows of this box are the entries of potions, so its count starts at potions.size(), and
		// Add and Remove tell it about each change.
		potionsChosenBox = new GuiScrollBox(addX + 105, addY + 30, 215, 185, potions.size(), 190, 12)
		{
			@Override
			public void drawElement(int index, int xOffset, int yOffset) 
			{
				try
				{
					// Level is shown as amplifier plus one, so a stored amplifier of 0 reads as 1;
					// in ticks mode the raw duration is shown, otherwise the duration text from
					// Potion.
					if(ticks)
						func_73731_b(GuiChoosePotions.this.field_146289_q, StatCollector.func_74838_a(potions.get(index).func_76453_d()) + " " + (potions.get(index).func_76458_c() + 1) + " For " + potions.get(index).func_76459_b() + " Ticks, Ambient: " + potions.get(index).func_82720_e(), xPosition + xOffset + 2, yPosition + yOffset + 2, 0xffffff);
					else
						func_73731_b(GuiChoosePotions.this.field_146289_q, StatCollector.func_74838_a(potions.get(index).func_76453_d()) + " " + (potions.get(index).func_76458_c() + 1) + " " + Potion.func_76389_a(potions.get(index)) + " Ambient: " + potions.get(index).func_82720_e(), xPosition + xOffset + 2, yPosition + yOffset + 2, 0xffffff);
				}
				catch (Exception e)
				{
					func_73731_b(GuiChoosePotions.this.field_146289_q, "ERROR", xPosition + xOffset, yPosition + yOffset, 0xff0000);
				}
			}

			@Override
			public void moveElement(int from, int to) 
			{
				// Removing and then inserting at to keeps potions in the same order as the rows
				// the box has moved.
				PotionEffect temp = potions.get(from);
				potions.remove(from);
				potions.add(to, temp);
			}
		};

		potionListBox.selected = 0;
		potionsChosenBox.selected = 0;

		amplifier = new GuiNamedTextField(field_146289_q, addX + 1, addY + 13, 50, 10, "Strength");
		duration = new GuiNamedTextField(field_146289_q, addX + 56, addY + 13, 50, 10, "Duration");

		// The defaults give amplifier 1 - 1 = 0 and, through parseTime, 0 * 1200 + 50 * 20 = 1000
		// ticks.
		amplifier.func_146180_a("1");
		duration.func_146180_a("0:50");

		textFields.add(amplifier);
		textFields.add(duration);

		// ambient and ticks are reset on every setup, so the labels built next match them.
		ambient = false;
		field_146292_n.add(new GuiButton(7205, addX + 108, addY + 5, 62, 20, "Ambient: No"));
		field_146292_n.add(new GuiButton(7201, addX + 220, addY + 5, 25, 20, "Add"));
		field_146292_n.add(new GuiButton(7202, addX + 247, addY + 5, 41, 20, "Remove"));
		field_146292_n.add(new GuiButton(7203, addX + 290, addY + 5, 30, 20, "Edit"));
		ticks = false;
		field_146292_n.add(new GuiButton(7204, addX + 182, addY + 5, 30, 20, ticks ? "ticks" : "time"));

		// Remove and Edit act on the selected entry of potions, so they start disabled when the
		// list is empty.
		getButtonFromId(7202).field_146124_l = (potions.size() != 0);
		getButtonFromId(7203).field_146124_l = (potions.size() != 0);

		super.func_73866_w_();
	}

	@Override
	protected void func_146284_a(GuiButton button) 
	{
		// Disabled buttons do nothing here, which keeps Remove and Edit off an empty list; super
		// is still called for every button.
		if(button.field_146124_l)
		{
			if(button.field_146127_k == 7200)
			{
				save(tags);
				field_146297_k.func_147108_a(parent);
			}
			else if(button.field_146127_k == 7201)
			{
				try
				{
					// Every argument is parsed before the effect is built, so a bad field throws
					// before anything is added. Byte.parseByte rejects text outside -128 to 127,
					// and the typed strength is one above the stored amplifier, e.g. 2 stores 1.
					potions.add(new PotionEffect(potionListBox.selected + 1, parseTime(duration.func_146179_b()), (int)Byte.parseByte(amplifier.func_146179_b()) - 1, ambient));
					formatError = false;
					potionsChosenBox.add();
					getButtonFromId(7202).field_146124_l = true;
					getButtonFromId(7203).field_146124_l = true;
				}
				catch (Exception e)
				{
					// Only the first failure in a row prints a trace; formatError stays set,
					// keeping the message up, until a later Add or Edit succeeds.
					if(!formatError)
						e.printStackTrace();
					formatError = true;
				}
			}
			else if(button.field_146127_k == 7202)
			{
				// The entry leaves potions and the box together; once the list is empty, both
				// Remove and Edit are disabled again.
				potions.remove(potionsChosenBox.selected);
				potionsChosenBox.remove();
				if(potions.size() == 0)
				{
					button.field_146124_l = false;
					getButtonFromId(7203).field_146124_l = false;
				}
			}
			else if(button.field_146127_k == 7203)
			{
				// Edit is a two-press toggle keyed on the label: the first press copies the
				// selected effect into the fields and changes the label, and the second writes the
				// fields back over the same index.
				if(button.field_146126_j.equals("Edit"))
				{
					amplifier.func_146180_a("" + (potions.get(potionsChosenBox.selected).func_76458_c() + 1));
					if(ticks)
						duration.func_146180_a("" + potions.get(potionsChosenBox.selected).func_76459_b());
					else
					{
						// Ticks become minutes and seconds at 1200 and 20 ticks each: 3700 gives
						// 3700 / 1200 = 3 and (3700 / 20) % 60 = 5, so "3:5", which parseTime
						// reads back as 3700.
						int dur = potions.get(potionsChosenBox.selected).func_76459_b();
						duration.func_146180_a("" + dur / 1200 + ":" + ((dur / 20) % 60));
					}
					// Pointing the catalogue at id - 1 makes the second press keep the same potion
					// unless the user picks another.
					potionListBox.selected = potions.get(potionsChosenBox.selected).func_76456_a() - 1;
					ambient = potions.get(potionsChosenBox.selected).func_82720_e();
					getButtonFromId(7205).field_146126_j = "Ambient: " + (ambient ? "Yes" : "No");
					button.field_146126_j = "返回";
				}
				else
				{
					try
					{
						// The old effect is only replaced once the new one has been built; on a
						// parse failure the label stays, so the user can fix the text and press
						// again.
						PotionEffect effect = new PotionEffect(potionListBox.selected + 1, parseTime(duration.func_146179_b()), (int)Byte.parseByte(amplifier.func_146179_b()) - 1, ambient);
						potions.remove(potionsChosenBox.selected);
						potions.add(potionsChosenBox.selected, effect);
						button.field_146126_j = "Edit";
						formatError = false;
					}
					catch (Exception e)
					{
						if(!formatError)
							e.printStackTrace();
						formatError = true;
					}
				}
			}
			else if(button.field_146127_k == 7204)
			{
				// Only the duration text is converted. parseTime accepts both forms in either
				// mode, so Add and Edit work either way, and text that fails to parse is left as
				// it is.
				ticks = !ticks;	
				button.field_146126_j = ticks ? "ticks" : "time";
				if(ticks)
				{
					try
					{
						duration.func_146180_a("" + parseTime(duration.func_146179_b()));
					}
					catch (Exception e) {}
				}
				else
				{
					try
					{
						int dur = parseTime(duration.func_146179_b());
						duration.func_146180_a("" + dur / 1200 + ":" + ((dur / 20) % 60));
					}
					catch (Exception e) {}
				}
			}
			else if(button.field_146127_k == 7205)
			{
				ambient = !ambient;	
				button.field_146126_j = "Ambient: " + (ambient ? "Yes" : "No");
			}
		}
		super.func_146284_a(button);
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) 
	{
		this.func_146276_q_();

		super.func_73863_a(x, y, partialTicks);

		potionsChosenBox.draw(x, y);
		potionListBox.draw(x, y);
		potionsChosenBox.update(x, y);
		potionListBox.update(x, y);

		if(formatError)
			func_73732_a(field_146289_q, "One of the numbers is formated wrong.", field_146294_l/2, field_146295_m - 30, 0xffaaaa);
	}

	@Override
	protected void func_73864_a(int x, int y, int button) 
	{
		// Both boxes see every click before super handles it.
		potionsChosenBox.mouseClick(x, y);
		potionListBox.mouseClick(x, y);
		super.func_73864_a(x, y, button);
	}

	/**
	 * With no effects, an empty list replaces any list already under tagName.
	 */
	private NBTTagCompound save(NBTTagCompound tagCompound)
	{
		if(!potions.isEmpty())
		{
			NBTTagList list = new NBTTagList();
			Iterator iterator = potions.iterator();
			while (iterator.hasNext())
			{
				PotionEffect effect = (PotionEffect)iterator.next();
				NBTTagCompound tags = new NBTTagCompound();
				// Keys and types mirror those read at setup, so the list save writes is the form
				// that setup reads back.
				tags.func_74774_a("Id", (byte)effect.func_76456_a());
				tags.func_74774_a("Amplifier", (byte)effect.func_76458_c());
				tags.func_74768_a("Duration", effect.func_76459_b());
				tags.func_74757_a("Ambient", effect.func_82720_e());
				list.func_74742_a(tags);
			}
			tagCompound.func_74782_a(tagName, list);
		}
		else
			tagCompound.func_74782_a(tagName, new NBTTagList());
		// The compound passed in is returned; the Save button ignores the return value.
		return tagCompound;
	}

	// Accepts either plain ticks or "minutes:seconds", returning ticks.
	private int parseTime(String time) throws NumberFormatException
	{
		// Text without a colon is taken as ticks, e.g. "1000" gives 1000.
		if(time.indexOf(':') == -1)
			return Integer.parseInt(time);
		// The limit of 2 splits at the first colon only, so "1:2:3" leaves "2:3" as the seconds
		// part, which Integer.parseInt rejects.
		String[] list = time.split(":", 2);
		// An empty side counts as 0: "2:30" gives 2 * 1200 + 30 * 20 = 3000 ticks, ":30" gives 600
		// and "2:" gives 2400. Non-numeric text throws NumberFormatException to the caller.
		return (list[0].isEmpty() ? 0 : Integer.parseInt(list[0])) * 1200 + (list[1].isEmpty() ? 0 : Integer.parseInt(list[1])) * 20;
	}
}
