package person.mister.auw;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Edits a villager's offers compound kept under tagName in tags: the "Recipes" list, each recipe
 * with a "buy" item, an optional "buyB" item, a "sell" item, "uses" and "maxUses". Changes stay in
 * recipes until Save writes {Recipes:[...]} under tagName and returns to parent.
 */
public class GuiEditVillagerTrades extends GuiWithTextBoxes
{
	private GuiScreen parent;
	private NBTTagCompound tags;
	private String tagName;
	private NBTTagList recipes;
	private GuiScrollBox recipeBox;
	private GuiNamedTextField uses;
	private GuiNamedTextField maxUses;
	/**
	 * 0 means uses and maxUses parse, 1 means one of them does not. Save runs only at 0.
	 */
	private int formatError = 0;
	private int addX, addY;

	/**
	 * Keys of the three item slots, in slot order: first bought item, second bought item, sold
	 * item.
	 */
	private static final String[] slotKeys = new String[]{"buy", "buyB", "sell"};
	private static final String[] slotNames = new String[]{"买入", "买入2", "卖出"};
	/**
	 * Slot positions relative to addX and addY; the three slots share one row.
	 */
	private static final int[] slotX = new int[]{165, 185, 225};
	private static final int slotY = 45;

	public GuiEditVillagerTrades(NBTTagCompound tags, String tagName, GuiScreen parent)
	{
		this.tags = tags;
		this.tagName = tagName;
		this.parent = parent;
		// Read once here, not in init: init runs again when the slot editor returns, and the
		// edits made so far must survive it. A copy, so Cancel leaves tags untouched.
		recipes = (NBTTagList) tags.func_74775_l(tagName).func_150295_c("Recipes", 10).func_74737_b();
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		textFields.clear();
		addX = field_146294_l / 2 - 160;
		addY = field_146295_m / 2 - 120;

		// The selection survives a return from the slot editor.
		int selected = recipeBox == null ? 0 : recipeBox.selected;
		recipeBox = new GuiScrollBox(addX + 5, addY + 5, 150, 210, recipes.func_74745_c(), 125, 25)
		{
			@Override
			public void drawElement(int index, int xOffset, int yOffset)
			{
				try
				{
					NBTTagCompound recipe = recipes.func_150305_b(index);
					String buy = stackName(recipe, "buy");
					if (recipe.func_74764_b("buyB"))
						buy = buy + " + " + stackName(recipe, "buyB");
					func_73731_b(field_146289_q, buy, xPosition + xOffset + 2, yPosition + yOffset + 2, 0xffffff);
					func_73731_b(field_146289_q, "-> " + stackName(recipe, "sell") + " (" + recipe.func_74762_e("uses") + "/" + recipe.func_74762_e("maxUses") + ")", xPosition + xOffset + 2, yPosition + yOffset + 13, 0xffffff);
				}
				catch (Exception e)
				{
					func_73731_b(field_146289_q, "ERROR", xPosition + xOffset + 2, yPosition + yOffset + 2, 0xff0000);
				}
			}

			@Override
			public void moveElement(int from, int to)
			{
				// Same append-and-rotate move as the explosion list, since a list has no insert.
				NBTBase temp = recipes.func_150305_b(from);
				recipes.func_74744_a(from);
				recipes.func_74742_a(temp);
				for (int i = to; i < recipes.func_74745_c() - 1; i++)
				{
					temp = recipes.func_150305_b(to);
					recipes.func_74744_a(to);
					recipes.func_74742_a(temp);
				}
				this.selected = to;
				loadFields();
			}

			@Override
			public void selectElement()
			{
				loadFields();
			}
		};
		recipeBox.selected = selected < recipes.func_74745_c() ? selected : 0;

		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 52, field_146295_m - addY - 22, 50, 20, "保存"));
		field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 2, field_146295_m - addY - 22, 50, 20, "取消"));
		field_146292_n.add(new GuiButton(2, addX + 165, addY + 5, 60, 20, "添加交易"));
		field_146292_n.add(new GuiButton(3, addX + 230, addY + 5, 60, 20, "移除交易"));

		uses = new GuiNamedTextField(field_146289_q, addX + 165, addY + 90, 60, 10, "使用次数");
		maxUses = new GuiNamedTextField(field_146289_q, addX + 235, addY + 90, 60, 10, "最大使用次数");
		textFields.add(uses);
		textFields.add(maxUses);
		loadFields();
	}

	/**
	 * Fills uses and maxUses from the selected recipe. With no recipe the fields are hidden and
	 * Remove is disabled.
	 */
	private void loadFields()
	{
		boolean any = recipes.func_74745_c() != 0;
		getButtonFromId(3).field_146124_l = any;
		uses.func_146189_e(any);
		maxUses.func_146189_e(any);
		uses.func_146184_c(any);
		maxUses.func_146184_c(any);
		if (any)
		{
			NBTTagCompound recipe = recipes.func_150305_b(recipeBox.selected);
			uses.func_146180_a("" + recipe.func_74762_e("uses"));
			maxUses.func_146180_a("" + recipe.func_74762_e("maxUses"));
		}
		formatError = 0;
	}

	private static String stackName(NBTTagCompound recipe, String key)
	{
		ItemStack stack = getStack(recipe, key);
		return stack == null ? "-" : stack.func_82833_r();
	}

	private static ItemStack getStack(NBTTagCompound recipe, String key)
	{
		if (!recipe.func_74764_b(key))
			return null;
		return ItemStack.func_77949_a(recipe.func_74775_l(key));
	}

	@Override
	public void func_146284_a(GuiButton button)
	{
		super.func_146284_a(button);
		if (button.field_146127_k == 0)
		{
			// Save is refused while uses or maxUses fails to parse.
			if (formatError == 0)
			{
				NBTTagCompound offers = new NBTTagCompound();
				offers.func_74782_a("Recipes", recipes);
				tags.func_74782_a(tagName, offers);
				field_146297_k.func_147108_a(parent);
			}
		}
		else if (button.field_146127_k == 1)
		{
			field_146297_k.func_147108_a(parent);
		}
		else if (button.field_146127_k == 2)
		{
			// A new trade buys one stone for one stone, usable 7 times.
			NBTTagCompound recipe = new NBTTagCompound();
			recipe.func_74782_a("buy", new ItemStack(Blocks.field_150348_b, 1, 0).func_77955_b(new NBTTagCompound()));
			recipe.func_74782_a("sell", new ItemStack(Blocks.field_150348_b, 1, 0).func_77955_b(new NBTTagCompound()));
			recipe.func_74768_a("uses", 0);
			recipe.func_74768_a("maxUses", 7);
			recipes.func_74742_a(recipe);
			recipeBox.add();
			recipeBox.selected = recipes.func_74745_c() - 1;
			loadFields();
		}
		else if (button.field_146127_k == 3 && recipes.func_74745_c() != 0)
		{
			recipes.func_74744_a(recipeBox.selected);
			// If the removed entry was the last one, the selection falls back to 0.
			if (recipes.func_74745_c() < recipeBox.selected + 1)
				recipeBox.selected = 0;
			recipeBox.remove();
			loadFields();
		}
	}

	@Override
	public void func_73864_a(int x, int y, int mouseButton)
	{
		super.func_73864_a(x, y, mouseButton);
		recipeBox.mouseClick(x, y);
		// A left click on one of the selected recipe's slots opens the slot editor for it.
		if (mouseButton == 0 && recipes.func_74745_c() != 0)
		{
			for (int i = 0; i < 3; i++)
			{
				if (x > addX + slotX[i] && x < addX + slotX[i] + 18 && y > addY + slotY && y < addY + slotY + 18)
				{
					final NBTTagCompound recipe = recipes.func_150305_b(recipeBox.selected);
					field_146297_k.func_147108_a(new GuiModifySlot(this, getStack(recipe, slotKeys[i]), i)
					{
						@Override
						public void save()
						{
							// An emptied slot removes its item from the recipe.
							if (stack != null)
								recipe.func_74782_a(slotKeys[slotIndex], stack.func_77955_b(new NBTTagCompound()));
							else
								recipe.func_82580_o(slotKeys[slotIndex]);
						}
					});
					return;
				}
			}
		}
	}

	@Override
	public void func_73869_a(char key, int keyCode)
	{
		super.func_73869_a(key, keyCode);
		if (recipes.func_74745_c() == 0)
			return;
		try
		{
			int newUses = Integer.parseInt(uses.func_146179_b());
			int newMaxUses = Integer.parseInt(maxUses.func_146179_b());
			NBTTagCompound recipe = recipes.func_150305_b(recipeBox.selected);
			recipe.func_74768_a("uses", newUses);
			recipe.func_74768_a("maxUses", newMaxUses);
			formatError = 0;
		}
		catch (NumberFormatException e)
		{
			if (formatError == 0)
				e.printStackTrace();
			formatError = 1;
		}
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		func_146276_q_();
		if (BaseMod.debugMode)
			func_73734_a(addX, addY, field_146294_l - addX, field_146295_m - addY, 0x8877FF44);
		super.func_73863_a(x, y, partialTicks);
		recipeBox.draw(x, y);
		recipeBox.update(x, y);
		if (recipes.func_74745_c() != 0)
		{
			NBTTagCompound recipe = recipes.func_150305_b(recipeBox.selected);
			for (int i = 0; i < 3; i++)
			{
				func_73731_b(field_146289_q, slotNames[i], addX + slotX[i], addY + slotY - 10, 0xffffff);
				drawStack(getStack(recipe, slotKeys[i]), addX + slotX[i], addY + slotY, x, y, true, true);
			}
		}
		if (formatError > 0)
			func_73731_b(field_146289_q, "One of the numbers is formatted wrong", addX, addY + 218, 0xFF0000);
	}

}
