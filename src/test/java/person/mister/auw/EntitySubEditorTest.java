/*
 * Drives the entity editor's sub-editors for potion effects, firework explosions, attributes and
 * villager trades with the clicks and typing a player uses, then reads back the NBT saved into the
 * world. Each test first opens a sub-editor through pick, reopenOneEffect or starEditor, and
 * finally calls saved, explosions or starExplosion, which press 保存 once per nested screen,
 * innermost first, before reading the block's tags. Row helpers turn a list row into fixed screen
 * coordinates, so they depend on each sub-editor's layout. Some tests resize the window to check
 * that the rebuilt screen keeps what was entered and lists nothing twice.
 */
package person.mister.auw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.junit.Test;

import person.mister.auw.tileEntity.GuiEditDropper;
import person.mister.auw.tileEntity.GuiEditSpawner;

/**
 * The entity editor's sub-editors, reached from the spawner's "新增实体" as the player does, read
 * back from the spawner saved into the world (or, for the firework star, the dropper).
 */
public class EntitySubEditorTest extends EditorTestBase {

	/**
	 * Colour an explosion form starts with: the unparsed-colour test saves it as the only colour
	 * when nothing else was added.
	 */
	private static final int RED = 11743532;

	/**
	 * Spawner, R, "新增实体", the picker's buttons, the side button of the entity's tab (by id: its
	 * label can be the entity's name, which button 0 shows too), then the sub-editor's opener.
	 */
	private static void pick(int side, String opener, String... picker) throws Exception {
		start(52);
		openEditor(GuiEditSpawner.class);
		click("新增实体");
		for (String label : picker)
			click(label);
		clickId(side);
		click(opener);
	}

	/** Saves the entity into the spawner and the spawner into the world: the first entry's Properties. */
	private static NBTTagCompound saved() {
		click("保存");
		click("保存");
		// Type 10 asks for a list of compound tags; the first SpawnPotentials entry holds the
		// entity just built.
		return blockTags().func_150295_c("SpawnPotentials", 10).func_150305_b(0).func_74775_l("Properties");
	}

	/** Potion list row: the potion with id row + 1. */
	private static void potion(int row) {
		// Rows are 9 pixels tall from y 30 and the click lands 4 pixels in, so row 4 is clicked at
		// y 70 and selects potion 5.
		click(58, 30 + 9 * row + 4);
	}

	/** Row of the chosen effects. */
	private static void chosen(int row) {
		// Rows are 12 pixels tall from y 30 and the click lands mid-row, so row 1 is clicked at y
		// 48.
		click(163, 30 + 12 * row + 6);
	}

	private static void assertEffect(NBTTagCompound effect, int id, int amplifier, int duration, boolean ambient) {
		assertEquals(id, effect.func_74771_c("Id"));
		assertEquals(amplifier, effect.func_74771_c("Amplifier"));
		assertEquals(duration, effect.func_74762_e("Duration"));
		assertEquals(ambient, effect.func_74767_n("Ambient"));
	}

	@Test
	public void potionEffectsAddedEditedRemovedInTimeAndTicks() throws Exception {
		pick(5, "添加药水效果", ">", "猪 90");
		potion(0);
		typeInto("Strength", "2");
		typeInto("Duration", "1:5");
		click("Add");
		// Switching the field rewrites 1:5, which is 65 seconds, as 65 × 20 = 1300 ticks; strength
		// 2 is saved as amplifier 1.
		click("time");
		assertEquals("1300", field("Duration").func_146179_b());
		potion(4);
		typeInto("Duration", "45");
		click("Add");
		potion(9);
		click("Add");
		// The list holds potions 1, 5 and 10; removing row 1 drops potion 5, so row 1 is then
		// potion 10, and the edit loads its Duration of 45.
		chosen(1);
		click("Remove");
		chosen(1);
		click("Edit");
		assertEquals("45", field("Duration").func_146179_b());
		// The edit replaces potion 10 with potion 3: strength 4 saves as amplifier 3 and 0:10 as
		// 200 ticks, with ambient on.
		potion(2);
		typeInto("Strength", "4");
		typeInto("Duration", "0:10");
		click("Ambient: No");
		click("返回");
		click("保存");
		NBTTagList effects = saved().func_150295_c("ActiveEffects", 10);
		assertEquals(2, effects.func_74745_c());
		assertEffect(effects.func_150305_b(0), 1, 1, 1300, false);
		assertEffect(effects.func_150305_b(1), 3, 3, 200, true);
	}

	@Test
	public void potionNumberThatDoesNotParseAddsAndEditsNothing() throws Exception {
		pick(5, "添加药水效果", ">", "猪 90");
		potion(0);
		// An unparsable strength makes Add do nothing, so only the second Add, with strength 1,
		// creates an entry at amplifier 0.
		typeInto("Strength", "x");
		click("Add");
		typeInto("Strength", "1");
		click("Add");
		chosen(0);
		click("Edit");
		typeInto("Duration", "1:x");
		click("返回");
		// After the bad duration, button 7203 still reads 返回, so the edit stays open and the
		// stored effect keeps its earlier values.
		assertEquals("返回", ((GuiWithTextBoxes) screen()).getButtonFromId(7203).field_146126_j);
		click("保存");
		NBTTagList effects = saved().func_150295_c("ActiveEffects", 10);
		assertEquals(1, effects.func_74745_c());
		assertEffect(effects.func_150305_b(0), 1, 0, 1000, false);
	}

	/** Saves a pig with one effect, then opens its effects again. */
	private static void reopenOneEffect() throws Exception {
		pick(5, "添加药水效果", ">", "猪 90");
		potion(0);
		click("Add");
		click("保存");
		click("添加药水效果");
	}

	@Test
	public void removingEveryEffectSavesNone() throws Exception {
		reopenOneEffect();
		chosen(0);
		click("Remove");
		click("保存");
		// A missing ActiveEffects key also reads as an empty list, so this holds whether the list
		// is saved empty or left out.
		assertEquals(0, saved().func_150295_c("ActiveEffects", 10).func_74745_c());
	}

	@Test
	public void storedEffectsStayOnceWhenTheWindowResizes() throws Exception {
		reopenOneEffect();
		// Resizing rebuilds the screen; a single saved effect shows the stored one is not listed
		// twice afterwards.
		resize();
		click("保存");
		assertEquals(1, saved().func_150295_c("ActiveEffects", 10).func_74745_c());
	}

	@Test
	public void thrownPotionKeepsItsColourThroughTheEffects() throws Exception {
		start(52);
		openEditor(GuiEditSpawner.class);
		click("新增实体");
		click("药水 16");
		// Side button 6 opens the thrown potion's tab, whose colour field is saved as the potion
		// item's Damage.
		clickId(6);
		typeInto("药水颜色", "16388");
		click("添加药水效果");
		potion(0);
		click("Add");
		click("保存");
		NBTTagCompound potion = saved().func_74775_l("Potion");
		assertEquals(16388, potion.func_74765_d("Damage"));
		// Adding an effect must not reset the colour: both Damage and the single custom effect end
		// up on the same saved item.
		assertEquals(1, potion.func_74775_l("tag").func_150295_c("CustomPotionEffects", 10).func_74745_c());
	}

	private static NBTTagList explosions() {
		click("保存");
		// One 保存 closes the explosion editor; saved then closes the entity editor and the spawner.
		return saved().func_74775_l("FireworksItem").func_74775_l("tag").func_74775_l("Fireworks").func_150295_c("Explosions", 10);
	}

	private static void assertExplosion(NBTTagCompound e, int type, boolean trail, boolean flicker, int[] colors, int[] fades) {
		assertEquals(type, e.func_74771_c("Type"));
		assertEquals(trail, e.func_74767_n("Trail"));
		assertEquals(flicker, e.func_74767_n("Flicker"));
		assertArrayEquals(colors, e.func_74759_k("Colors"));
		assertArrayEquals(fades, e.func_74759_k("FadeColors"));
	}

	@Test
	public void fireworkExplosionsAddedEditedRemovedWithColoursAndFades() throws Exception {
		pick(5, "编辑爆炸", "烟花 22");
		// Each type click advances the type by one, so one click saves type 1; 无踪迹 turns trail on.
		click("小球");
		click("无踪迹");
		click(65, 167); // palette swatch 4
		click("添加渐变色");
		typeInto("颜色以十六进制", "ff00ff");
		click("添加颜色");
		// The form keeps its values after adding, so later explosions inherit trail and, after
		// 无闪烁, flicker; the colour and fade removals act on the form.
		click("添加爆炸");
		click("大球");
		click("无闪烁");
		click("Remove Color");
		click("删除渐变色");
		click("添加爆炸");
		click("添加爆炸");
		// Rows 1 and 2 are the two copies just added; removing row 1 moves the later copy into row
		// 1, which is then edited to type 3 with fade 0x123456.
		click(268, 84); // explosion row 1
		click("移除爆炸");
		click(268, 84);
		click("编辑");
		click("星");
		typeInto("颜色以十六进制", "123456");
		click("添加渐变色");
		click("返回");
		NBTTagList explosions = explosions();
		assertEquals(2, explosions.func_74745_c());
		// The first explosion keeps its colours in the order added; the second lost RED from the
		// form, leaving only 0xff00ff.
		assertExplosion(explosions.func_150305_b(0), 1, true, false, new int[] { RED, 0xff00ff }, new int[] { 2437522 });
		assertExplosion(explosions.func_150305_b(1), 3, true, true, new int[] { 0xff00ff }, new int[] { 0x123456 });
	}

	@Test
	public void fireworkExplosionEditedRemovesTheFadeColoursItLoads() throws Exception {
		pick(5, "编辑爆炸", "烟花 22");
		click("添加渐变色");
		click("添加爆炸");
		click("删除渐变色");
		// 编辑 loads explosion 0 with its one fade, 删除渐变色 removes that loaded fade, and 返回 saves the
		// explosion without it.
		click("编辑");
		click("删除渐变色");
		click("返回");
		assertArrayEquals(new int[0], explosions().func_150305_b(0).func_74759_k("FadeColors"));
	}

	@Test
	public void fireworkExplosionsAndFadesStayWhenTheWindowResizes() throws Exception {
		pick(5, "编辑爆炸", "烟花 22");
		click("添加渐变色");
		click("添加爆炸");
		// The form still holds its fade after the resize, because removing it and adding a second
		// explosion saves that explosion with no fades.
		resize();
		click("删除渐变色");
		click("添加爆炸");
		NBTTagList explosions = explosions();
		assertEquals(2, explosions.func_74745_c());
		assertArrayEquals(new int[0], explosions.func_150305_b(1).func_74759_k("FadeColors"));
	}

	@Test
	public void fireworkTypeWrapsFromTheLastBackToTheFirst() throws Exception {
		pick(5, "编辑爆炸", "烟花 22");
		// Five clicks step the type from 0 to 5; at 5 the label reads ?, and one more click wraps
		// it to 0.
		for (String type : new String[] { "小球", "大球", "星", "爬行者", "突发" })
			click(type);
		click("添加爆炸");
		click("?");
		click("添加爆炸");
		NBTTagList explosions = explosions();
		assertEquals(5, explosions.func_150305_b(0).func_74771_c("Type"));
		assertEquals(0, explosions.func_150305_b(1).func_74771_c("Type"));
	}

	@Test
	public void fireworkColourThatDoesNotParseIsNotAdded() throws Exception {
		pick(5, "编辑爆炸", "烟花 22");
		// zz parses as neither a colour nor a fade, so neither button adds anything and only the
		// starting colour is saved.
		typeInto("颜色以十六进制", "zz");
		click("添加颜色");
		click("添加渐变色");
		click("添加爆炸");
		assertExplosion(explosions().func_150305_b(0), 0, false, false, new int[] { RED }, new int[0]);
	}

	/** Dropper slot 0 gets a firework star, whose explosion editor opens. */
	private static void starEditor() throws Exception {
		start(158);
		openEditor(GuiEditDropper.class);
		// Slot 0 is pressed twice: first to give it item 402, then to reopen its editor, which now
		// offers 编辑爆炸.
		robotClick(190, 57); // slot 0
		typeInto("物品ID", "402");
		typeInto("数量", "1");
		typeInto("损害值", "0");
		click("保存");
		robotClick(190, 57);
		click("编辑爆炸");
	}

	/** Saves the star, its slot and the dropper: the explosion on the saved stack. */
	private static NBTTagCompound starExplosion() {
		click("保存");
		click("保存");
		click("保存");
		NBTTagCompound stack = blockTags().func_150295_c("Items", 10).func_150305_b(0);
		// Checking the id first makes a lost item fail here rather than as a missing Explosion
		// tag.
		assertEquals(402, stack.func_74765_d("id"));
		return stack.func_74775_l("tag").func_74775_l("Explosion");
	}

	@Test
	public void fireworkStarEditedFromTheSlotEditorStaysOnTheSavedStack() throws Exception {
		starEditor();
		click(80, 152); // palette swatch 1
		// The colours become the swatch colour, then 0xff00, and Remove Color leaves only 0xff00;
		// two type clicks give type 2 and No Trail turns trail on.
		click("Add Color");
		typeInto("Color in Hex", "ff00");
		click("Add Color");
		click("Remove Color");
		typeInto("Color in Hex", "ff");
		click("Add Fade Color");
		click("Small Ball");
		click("Large Ball");
		click("No Trail");
		assertExplosion(starExplosion(), 2, true, false, new int[] { 0xff00 }, new int[] { 0xff });
	}

	@Test
	public void fireworkStarRemovesOnlyTheColoursItHas() throws Exception {
		starEditor();
		// Remove Color on an empty list must change nothing; the star then gets one colour and one
		// fade.
		click("Remove Color");
		click("Add Color");
		click("Add Fade Color");
		click("保存");
		click("编辑爆炸");
		// After the reopen, the fade that is removed is the one loaded from the saved star.
		click("Remove Fade Color");
		assertArrayEquals(new int[0], starExplosion().func_74759_k("FadeColors"));
	}

	private static void addModifier(String name, String amount) {
		typeInto("名称", name);
		typeInto("量", amount);
		click("添加");
	}

	/** Attribute 0 of the pig, generic.maxHealth. */
	private static NBTTagCompound maxHealth() {
		clickId(0);
		NBTTagCompound attribute = saved().func_150295_c("Attributes", 10).func_150305_b(0);
		assertEquals("generic.maxHealth", attribute.func_74779_i("Name"));
		return attribute;
	}

	private static void assertModifier(NBTTagCompound m, String name, double amount, int operation) {
		assertEquals(name, m.func_74779_i("Name"));
		assertEquals(amount, m.func_74769_h("Amount"), 1e-9);
		assertEquals(operation, m.func_74762_e("Operation"));
	}

	@Test
	public void attributeBaseAndModifiersOfEachOperation() throws Exception {
		pick(5, "属性", ">", "猪 90");
		typeInto("Base:", "30");
		addModifier("A", "5");
		// Each clickId(4) steps the operation by one, so A, B and C get operations 0, 1 and 2.
		clickId(4);
		addModifier("B", "15");
		clickId(4);
		addModifier("C", "50");
		clickId(4);
		addModifier("D", "1");
		// Modifier rows are 25 pixels apart from y 10; row 3, D, is removed, and row 1, B, is
		// edited to 25.
		click(208, 85); // modifier row 3
		click("移除");
		click(208, 35); // row 1
		click("编辑");
		typeInto("量", "25");
		// For operations 1 and 2 the typed amount is divided by 100: B's 25 saves as 0.25 and C's
		// 50 as 0.5, while A's 5 stays 5.
		clickId(3);
		NBTTagCompound attribute = maxHealth();
		assertEquals(30, attribute.func_74769_h("Base"), 0);
		NBTTagList modifiers = attribute.func_150295_c("Modifiers", 10);
		assertEquals(3, modifiers.func_74745_c());
		assertModifier(modifiers.func_150305_b(0), "A", 5, 0);
		assertModifier(modifiers.func_150305_b(1), "B", 0.25, 1);
		assertModifier(modifiers.func_150305_b(2), "C", 0.5, 2);
	}

	@Test
	public void attributeNumberThatDoesNotParseKeepsTheLastGoodValue() throws Exception {
		pick(5, "属性", ">", "猪 90");
		typeInto("Base:", "25");
		// Appending x makes the base 25x; the saved base stays 25, the last value that parsed.
		type("x");
		// five adds no modifier, and the later edit to x keeps the amount at 5.
		addModifier("M", "five");
		addModifier("M", "5");
		click(208, 10); // modifier row 0
		click("编辑");
		typeInto("量", "x");
		clickId(3);
		NBTTagCompound attribute = maxHealth();
		assertEquals(25, attribute.func_74769_h("Base"), 0);
		NBTTagList modifiers = attribute.func_150295_c("Modifiers", 10);
		assertEquals(1, modifiers.func_74745_c());
		assertModifier(modifiers.func_150305_b(0), "M", 5, 0);
	}

	@Test
	public void attributeSwitchedToOneWithFewerModifiersEditsItsOwn() throws Exception {
		pick(5, "属性", ">", "猪 90");
		click(100, 57); // attribute row 1
		addModifier("D", "1");
		click(100, 20); // row 0
		addModifier("A", "1");
		addModifier("B", "2");
		click(208, 35); // modifier row 1
		// Modifier row 1 of attribute 0 stays selected while switching to attribute 1, which holds
		// only D; 编辑 must load D and not a modifier of attribute 0.
		click(100, 57);
		click("编辑");
		assertEquals("D", field("名称").func_146179_b());
	}

	@Test
	public void villagerTradeWithItemsAndUses() throws Exception {
		pick(6, "编辑交易", ">", "村民 120");
		click("添加交易");
		click("添加交易");
		typeInto("使用次数", "3");
		typeInto("最大使用次数", "9");
		click(243, 50); // slot buyB
		typeInto("物品ID", "261");
		typeInto("数量", "1");
		typeInto("损害值", "0");
		click("保存");
		click(283, 50); // slot sell
		typeInto("物品ID", "283");
		typeInto("数量", "2");
		click("保存");
		// Removing row 0 leaves the second trade, which carries the uses, max uses and slots set
		// above; its buy slot was never set and saves id 1.
		click(58, 10); // recipe row 0
		click("移除交易");
		click("保存");
		NBTTagList recipes = saved().func_74775_l("Offers").func_150295_c("Recipes", 10);
		assertEquals(1, recipes.func_74745_c());
		NBTTagCompound recipe = recipes.func_150305_b(0);
		assertEquals(1, recipe.func_74775_l("buy").func_74765_d("id"));
		assertEquals(261, recipe.func_74775_l("buyB").func_74765_d("id"));
		assertEquals(283, recipe.func_74775_l("sell").func_74765_d("id"));
		assertEquals(2, recipe.func_74775_l("sell").func_74771_c("Count"));
		assertEquals(3, recipe.func_74762_e("uses"));
		assertEquals(9, recipe.func_74762_e("maxUses"));
	}
}
