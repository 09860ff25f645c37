/*
 * Lets the user edit the base value and modifiers of each attribute that an entity of the given id
 * has, and writes them back as a compound list under tagName. The constructor builds that entity
 * in the client world, passes any stored list with its attribute map to SharedMonsterAttributes,
 * and keeps the map's instances in attributes. The left box picks an instance, and modifiers holds
 * an editable copy of its modifiers, shown in the right box. update runs after every click and key
 * press: it reloads that copy when the pick changed, or otherwise pushes the copy and the base
 * text back into the instance. The back button calls save, which rebuilds a fresh attribute map
 * from attributes and stores its list.
 */
package person.mister.auw;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.attributes.ServersideAttributeMap;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

public class GuiEditBaseAttributes extends GuiWithTextBoxes 
{
	public GuiScreen parent;
	public NBTTagCompound tags;
	public String tagName;
	private int addX;
	private int addY;
	/**
	 * 0 means no error, 1 a bad modifier amount from Add or Edit, and 2 an unparsable base; any
	 * nonzero value shows the message.
	 */
	private int formatError = 0;
	private int entityId;
	/**
	 * Index of the attribute whose modifiers are copied into modifiers; -1 forces update to
	 * reload.
	 */
	private int selected = 0;
	private GuiNamedTextField base;
	private GuiNamedTextField modName;
	private GuiNamedTextField modValue;
	private int modOperation;
	/**
	 * Instances from the entity's map; update writes edits into them, and save reads them.
	 */
	private IAttributeInstance[] attributes;
	private GuiScrollBox attributeBox;
	/**
	 * Working copy of the selected attribute's modifiers, in box order; update writes it back
	 * while the pick stays the same.
	 */
	private ArrayList<AttributeModifier> modifiers = new ArrayList<AttributeModifier>();
	private GuiScrollBox modifierBox;
	
	@SuppressWarnings("unchecked")
	public GuiEditBaseAttributes(NBTTagCompound tags, GuiScreen parent, String tagName, int entityId)
	{
		this.tags = tags;
		this.parent = parent;
		this.tagName = tagName;
		this.entityId = entityId;
		// The entity is made only to obtain its attribute map.
		EntityLivingBase entity = (EntityLivingBase) EntityList.func_75616_a(entityId, Minecraft.func_71410_x().field_71441_e);
		BaseAttributeMap attributeMap = entity.func_110140_aT();
		if(tags.func_74764_b(tagName))
		{
			NBTTagList list = tags.func_150295_c(tagName, 10);
			// Any stored list is handed with the map to SharedMonsterAttributes before the
			// instances are copied out, so editing starts from whatever that call leaves in the
			// map.
			SharedMonsterAttributes.func_151475_a(attributeMap, list);
		}
		// The array is sized from the same collection the loop walks, so its order is that
		// collection's iteration order, and the left box's rows follow it.
		attributes = new IAttributeInstance[attributeMap.func_111146_a().size()];
		Iterator iter = attributeMap.func_111146_a().iterator();
		int i = 0;
		while(iter.hasNext())
		{
			attributes[i] = (ModifiableAttributeInstance) iter.next();
			i++;
		}
	}

	@Override
	public void func_73866_w_() 
	{
		super.func_73866_w_();
		textFields.clear();
		addX = field_146294_l/2 - 160;
		addY = field_146295_m/2 - 120;

		field_146292_n.add(new GuiButton(0, field_146294_l/2 - 50, field_146295_m - addY - 20, 100, 20, "返回"));

		attributeBox = new GuiScrollBox(addX + 5, addY + 5, 140, 210, attributes.length, 115, 35)
		{
			@Override
			public void drawElement(int index, int xOffset, int yOffset) 
			{
				// Rows show the translated name, the base with the modifier count, and the total,
				// with numbers rounded to 3 places through BaseMod.round.
				func_73731_b(field_146289_q, StatCollector.func_74838_a("attribute.name." + attributes[index].func_111123_a().func_111108_a()), xPosition + xOffset + 2, yPosition + yOffset + 3, 0xffffff);
				func_73731_b(field_146289_q, "Base: " + BaseMod.round(attributes[index].func_111125_b(), 3) + ", " + attributes[index].func_111122_c().size() + " Modifiers", xPosition + xOffset + 2, yPosition + yOffset + 13, 0xffffff);
				func_73731_b(field_146289_q, "Total: " + BaseMod.round(attributes[index].func_111126_e(), 3), xPosition + xOffset + 2, yPosition + yOffset + 23, 0xffffff);
			}

			@Override
			public void moveElement(int from, int to) {}
		};

		attributeBox.selected = 0;

		modifierBox = new GuiScrollBox(addX + 150, addY + 5, 100, 210, modifiers.size(), 75, 25)
		{
			@Override
			public void drawElement(int index, int xOffset, int yOffset) 
			{
				AttributeModifier modifier = modifiers.get(index);
				func_73731_b(field_146289_q, modifier.func_111166_b(), xPosition + xOffset + 2, yPosition + yOffset + 2, 0xffffff);
				String text = "";
				double value = modifier.func_111164_d();
				// Operations 1 and 2 are shown as percentages, e.g. an amount of 0.25 shows as 25
				// with a percent sign; operation 0 shows the amount as it is.
				double displayValue = modifier.func_111169_c() == 1 || modifier.func_111169_c() == 2 ? modifier.func_111164_d() * 100 : modifier.func_111164_d();
				// Positive amounts get a blue plus, and negative ones a red minus, with the
				// number's sign flipped; an amount of exactly 0 leaves the text empty.
				if(value > 0)
					text = EnumChatFormatting.BLUE + "" + "+" + BaseMod.round(displayValue, 3) + (modifier.func_111169_c() == 0 ? "" : "%");
				else if(value < 0)
				{
					displayValue = displayValue * -1;
					text = EnumChatFormatting.RED + "" + "-" + BaseMod.round(displayValue, 3) + (modifier.func_111169_c() == 0 ? "" : "%");
				}
				func_73731_b(field_146289_q, text, xPosition + 12, yPosition + yOffset + 12, 0xffffff);
			}

			@Override
			public void moveElement(int from, int to) 
			{
				// Moving a row reorders modifiers, and the next update writes that order into the
				// instance.
				AttributeModifier temp = modifiers.get(from);
				modifiers.remove(from);
				modifiers.add(to, temp);
			}
		};

		modifierBox.selected = 0;

		// Buttons 1, 2 and 3 add, remove and edit modifiers; 2 and 3 act on the selected modifier,
		// so they start disabled when there is none.
		field_146292_n.add(new GuiButton(1, addX + 253, addY + 50, 23, 20, "添加"));
		field_146292_n.add(new GuiButton(2, addX + 278, addY + 50, 40, 20, "移除"));
		field_146292_n.add(new GuiButton(3, addX + 253, addY + 72, 66, 20, "编辑"));

		if(modifiers.isEmpty())
		{
			getButtonFromId(2).field_146124_l = false;
			getButtonFromId(3).field_146124_l = false;
		}

		modName = new GuiNamedTextField(field_146289_q, addX + 253, addY + 106, 66, 10, "名称");
		modValue = new GuiNamedTextField(field_146289_q, addX + 253, addY + 130, 66, 10, "量");

		modName.func_146180_a("My Modifier");
		modValue.func_146180_a("0");

		textFields.add(modName);
		textFields.add(modValue);

		// The operation starts at 0 on each setup, matching the label; button 4 cycles it.
		modOperation = 0;
		field_146292_n.add(new GuiButton(4, addX + 253, addY + 142, 66, 20, "操作： 0"));

		base = new GuiNamedTextField(field_146289_q, addX + 253, addY + 15, 66, 10, "Base:");
		// attributeBox.selected was just set to 0, so base starts with the first attribute's base
		// value.
		base.func_146180_a(BaseMod.round(attributes[attributeBox.selected].func_111125_b(), 3));
		textFields.add(base);
		
		// -1 differs from attributeBox.selected, so this update takes the reload branch and fills
		// modifiers from the first attribute.
		selected = -1;
		update();
	}

	private void update()
	{
		if(selected != attributeBox.selected)
		{
			selected = attributeBox.selected;
			modifiers = new ArrayList<AttributeModifier>();
			modifiers.addAll(attributes[selected].func_111122_c());
			// The right box is given the new count, since its rows index into modifiers.
			modifierBox.numElements = modifiers.size();
			// A modifier selected in the previous list can lie past the end of this one.
			modifierBox.selected = 0;
			if(modifiers.isEmpty())
			{
				getButtonFromId(2).field_146124_l = false;
				getButtonFromId(3).field_146124_l = false;
			}
			else
			{
				getButtonFromId(2).field_146124_l = true;
				getButtonFromId(3).field_146124_l = true;
			}
			// Switching attribute abandons an edit in progress: the label goes back, so the next
			// press starts a new edit.
			if(getButtonFromId(3).field_146126_j.equals("返回"))
				getButtonFromId(3).field_146126_j = "编辑";
			// The base text is reloaded from the newly picked instance, dropping anything typed
			// for the old one.
			base.func_146180_a(BaseMod.round(attributes[attributeBox.selected].func_111125_b(), 3));
		}
		else
		{
			// Every modifier is taken off the instance and those in modifiers are put back in list
			// order, so Add, Remove, Edit and reordering all reach the instance here.
			for(Object modifier : attributes[selected].func_111122_c())
				attributes[selected].func_111124_b((AttributeModifier) modifier);
			for(AttributeModifier mod : modifiers)
				attributes[selected].func_111121_a(mod);
			try
			{
				// Unparsable base text keeps the previous base and sets formatError to 2. Good base
				// text clears only that, so a failed Add or Edit (1) in the same click stays shown.
				attributes[selected].func_111128_a(Double.parseDouble(base.func_146179_b()));
				if(formatError == 2)
					formatError = 0;
			}
			catch (Exception e)
			{
				if(formatError != 2)
					e.printStackTrace();
				formatError = 2;
			}
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) 
	{
		super.func_146284_a(button);
		if(button.field_146127_k == 0)
		{
			save();
			field_146297_k.func_147108_a(parent);
		}
		else if(button.field_146127_k == 1)
		{
			try
			{
				double amount;
				// Percent operations take the typed value over 100: typing 25 with operation 1
				// stores 0.25, the inverse of how rows and Edit show it.
				if(modOperation == 1 || modOperation == 2)
					amount = Double.parseDouble(modValue.func_146179_b()) / 100;
				else
					amount = Double.parseDouble(modValue.func_146179_b());
				// The new modifier lives only in modifiers until the next update pushes it into
				// the instance.
				modifiers.add(new AttributeModifier(modName.func_146179_b(), amount, modOperation));
				modifierBox.add();
				getButtonFromId(2).field_146124_l = true;
				getButtonFromId(3).field_146124_l = true;
				formatError = 0;
			}
			catch (Exception error)
			{
				// Only the first of a run of failures prints a trace; formatError 1 keeps the
				// message up until an Add or Edit succeeds.
				if(formatError != 1)
					error.printStackTrace();
				formatError = 1;
			}
		}
		else if(button.field_146127_k == 2)
		{
			modifiers.remove(modifierBox.selected);
			modifierBox.remove();
			if(modifiers.isEmpty())
			{
				getButtonFromId(2).field_146124_l = false;
				getButtonFromId(3).field_146124_l = false;
			}
		}
		else if(button.field_146127_k == 3)
		{
			// Edit is a two-press toggle keyed on the label: the first press copies the selected
			// modifier into the fields, and the second replaces that modifier with what the fields
			// hold.
			if(button.field_146126_j.equals("编辑"))
			{
				String value;
				// Amounts for operations 1 and 2 are multiplied by 100, so the field holds the
				// percentage Add expects, e.g. 0.25 becomes 25.0.
				if(modifiers.get(modifierBox.selected).func_111169_c() == 1 || modifiers.get(modifierBox.selected).func_111169_c() == 2)
					value = "" + (modifiers.get(modifierBox.selected).func_111164_d() * 100);
				else
					value = "" + modifiers.get(modifierBox.selected).func_111164_d();
				modName.func_146180_a(modifiers.get(modifierBox.selected).func_111166_b());
				modValue.func_146180_a(value);
				// modOperation and its label are set together, so the second press rebuilds with
				// the same operation.
				modOperation = modifiers.get(modifierBox.selected).func_111169_c();
				getButtonFromId(4).field_146126_j = "Operation: " + modOperation;
				button.field_146126_j = "返回";
			}
			else
			{
				try
				{
					double amount;
					if(modOperation == 1 || modOperation == 2)
						amount = Double.parseDouble(modValue.func_146179_b()) / 100;
					else
						amount = Double.parseDouble(modValue.func_146179_b());
					// The amount is parsed before the old modifier is removed, so a bad value
					// leaves the list untouched.
					modifiers.remove(modifierBox.selected);
					modifiers.add(modifierBox.selected, new AttributeModifier(modName.func_146179_b(), amount, modOperation));
					formatError = 0;
				}
				catch (Exception error)
				{
					if(formatError != 1)
						error.printStackTrace();
					formatError = 1;
				}
				// The label goes back even when parsing failed, which ends the edit; pressing
				// again reloads the modifier.
				button.field_146126_j = "编辑";
			}
		}
		else if(button.field_146127_k == 4)
		{
			// Cycles 0, 1, 2, then back to 0.
			modOperation++;
			if(modOperation > 2)
				modOperation = 0;
			button.field_146126_j = "Operation: " + modOperation;
		}
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) 
	{	
		this.func_146276_q_();

		attributeBox.draw(x, y);
		attributeBox.update(x, y);
		modifierBox.draw(x, y);
		modifierBox.update(x, y);

		// One message serves both kinds of error.
		if(formatError > 0)
			func_73732_a(field_146289_q, "One of the numbers formatted wrong",field_146294_l/2, field_146295_m - 25, 0xff0000);

		func_73731_b(field_146289_q, "Modifiers:", addX + 263, addY + 40, 0xffffff);
		super.func_73863_a(x, y, partialTicks);
	}

	@Override
	public void func_73864_a(int x, int y, int mouseButton) 
	{
		super.func_73864_a(x, y, mouseButton);
		attributeBox.mouseClick(x, y);
		modifierBox.mouseClick(x, y);
		// update runs after super and both boxes have handled the click, so a new pick in the left
		// box or a changed modifiers list is taken up at once.
		update();
	}
	
	@Override
	public void func_73869_a(char key, int keyCode) 
	{
		super.func_73869_a(key, keyCode);
		// Key presses also run update, so base text reaches the instance as it is typed, and an
		// unparsable value shows the message.
		update();
	}

	@SuppressWarnings("unchecked")
	private void save()
	{
		NBTTagList attribs = new NBTTagList();
		// A fresh map holds only copies of the instances' base values and modifiers, so the saved
		// list comes from attributes, not from the entity's own map.
		ServersideAttributeMap map = new ServersideAttributeMap();
		for(int i = 0; i < attributes.length; i++)
		{
			// Each attribute is registered before func_111152_a looks it up by the name its
			// attribute reports.
			map.func_111150_b(attributes[i].func_111123_a());
			IAttributeInstance attrib = map.func_111152_a(attributes[i].func_111123_a().func_111108_a());
			attrib.func_111128_a(attributes[i].func_111125_b());
			Iterator iter = attributes[i].func_111122_c().iterator();
			while(iter.hasNext())
			{
				attrib.func_111121_a((AttributeModifier) iter.next());
			}
		}
		// The list made at the start is replaced by the one SharedMonsterAttributes returns for
		// the map, which then overwrites anything under tagName.
		attribs = SharedMonsterAttributes.func_111257_a(map);
		tags.func_74782_a(tagName, attribs);
	}

	private String stringRound(double number) 
	{
		// Cuts, rather than rounds, to three decimal places by string length: 1.23456 gives
		// "1.234", 0.9999 gives "0.999", and 2.5 stays "2.5".
		String string = number + "";
		if(string.indexOf('.') != -1 && string.length() > string.indexOf('.') + 4)
			return string.substring(0, string.indexOf('.') + 4);
		return string;
	}

}
