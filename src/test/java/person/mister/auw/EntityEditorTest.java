/*
 * Drives the entity picker through the spawner editor of block 52, pressing buttons by label or id
 * and typing into fields by name. Each result is read back as NBT from the spawner placed in the
 * world. Each test calls start for a fresh world. The @After step closes the screen and writes
 * emptied favourites, so the favourites from one test are not read back by the next.
 */
package person.mister.auw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.junit.After;
import org.junit.Test;

import person.mister.auw.tileEntity.GuiEditSpawner;

/**
 * The entity editor as the spawner editor opens it ("新增实体"); what it saves is read back from the
 * spawner's SpawnPotentials in the world.
 */
public class EntityEditorTest extends EditorTestBase {

	/**
	 * The screen is closed before favourites are cleared, so a close that writes the config cannot
	 * bring them back.
	 */
	@After
	public void emptyFavourites() {
		mc.func_147108_a(null);
		GuiPickEntity.favoritePages.clear();
		BaseMod.instance.saveConfigs();
	}

	/** R on a fresh spawner, then its "新增实体". */
	private static void newEntity() throws Exception {
		// start puts block 52 in front of the player, and openEditor presses R on it.
		start(52);
		openEditor(GuiEditSpawner.class);
		click("新增实体");
		assertTrue(screen() instanceof GuiPickEntity);
	}

	/** Saves the spawner editor into the world and returns its SpawnPotentials. */
	private static NBTTagList saveSpawner() {
		// 保存 in the spawner editor writes the block. Type 10 keeps only the compound entries of
		// SpawnPotentials.
		click("保存");
		return blockTags().func_150295_c("SpawnPotentials", 10);
	}

	private static NBTTagCompound properties(NBTTagList potentials, int i) {
		return potentials.func_150305_b(i).func_74775_l("Properties");
	}

	@Test
	public void savesChosenTypesWithEditedFields() throws Exception {
		newEntity();
		click(">");
		click("猪 90");
		clickId(7);
		click("没鞍");
		clickId(5);
		typeInto("生命值", "7");
		click("保存");
		click("新增实体");
		click(">");
		click("羊 91");
		clickId(7);
		click("有毛");
		click("白");
		click("橙");
		click("保存");
		NBTTagList potentials = saveSpawner();
		// Each 保存 in the picker adds one potential, in order, so index 0 is the pig and index 1
		// the sheep.
		assertEquals(2, potentials.func_74745_c());
		assertEquals("Pig", potentials.func_150305_b(0).func_74779_i("Type"));
		assertTrue(properties(potentials, 0).func_74767_n("Saddle"));
		assertEquals(7, properties(potentials, 0).func_74765_d("Health"));
		assertEquals("Sheep", potentials.func_150305_b(1).func_74779_i("Type"));
		assertTrue(properties(potentials, 1).func_74767_n("Sheared"));
		assertEquals(2, properties(potentials, 1).func_74771_c("Color"));
	}

	@Test
	public void saveWithNoTypeChosenAddsNothing() throws Exception {
		newEntity();
		click("保存");
		// Saving the picker before any type is chosen adds no entry, and the spawner's list stays
		// empty.
		assertEquals(0, saveSpawner().func_74745_c());
	}

	@Test
	public void addsAndRemovesMounts() throws Exception {
		newEntity();
		click(">");
		click("猪 90");
		click("骑术");
		// With nothing added yet, 移除 is disabled.
		assertFalse(button("移除").field_146124_l);
		click("添加");
		click(">");
		click("羊 91");
		click("骑术");
		click("添加");
		click(">");
		click("牛 92");
		click("骑术");
		// the riding box lists cow, sheep, pig in 15-pixel rows from y 28: select the sheep
		click(120, 50);
		click("移除");
		click("保存");
		NBTTagList potentials = saveSpawner();
		// Removing the sheep from the chain cow, sheep, pig leaves the cow riding the pig
		// directly, and the pig has no Riding of its own.
		assertEquals("Cow", potentials.func_150305_b(0).func_74779_i("Type"));
		NBTTagCompound mount = properties(potentials, 0).func_74775_l("Riding");
		assertEquals("Pig", mount.func_74779_i("id"));
		assertFalse(mount.func_74764_b("Riding"));
	}

	/** Opened, as the spawner's edit opens it, for a pig that a sheep rides: sheep on pig is saved. */
	@Test
	public void mountOpensWithItsRiderOnce() throws Exception {
		start(52);
		Entity pig = EntityList.func_75620_a("Pig", mc.field_71441_e);
		EntityList.func_75620_a("Sheep", mc.field_71441_e).func_70078_a(pig);
		final NBTTagCompound saved = new NBTTagCompound();
		// The picker is given the pig, and the overridden save writes the picker's entity into
		// saved instead of into a spawner. The assertions expect a single pig under the rider,
		// with no further mount.
		mc.func_147108_a(new GuiPickEntity(null, pig) {
			protected void save() {
				entity.func_70109_d(saved);
			}
		});
		click("保存");
		assertEquals("Pig", saved.func_74775_l("Riding").func_74779_i("id"));
		assertFalse(saved.func_74775_l("Riding").func_74764_b("Riding"));
	}

	@Test
	public void favouritesAddUsePagesDeleteAndReload() throws Exception {
		start(52);
		// Clearing and saving before the editor opens means the editor reads no favourites left
		// over from an earlier run.
		GuiPickEntity.favoritePages.clear();
		BaseMod.instance.saveConfigs();
		newEntity();
		click(">");
		click("猪 90");
		click("收藏");
		click("新增实体");
		click(">");
		click("收藏");
		clickId(0);
		click("羊 91");
		click("收藏");
		click("新增实体");
		click("<");
		click("使用实体");
		click("删除实体");
		click("收藏");
		click("保存");
		// The pig used from a favourite page is saved even though it was then deleted, and the
		// reload below shows that page empty.
		assertEquals("Pig", saveSpawner().func_150305_b(0).func_74779_i("Type"));

		// as after a restart: the favourites saved on closing the editor are read on the next R
		GuiPickEntity.favoritePages.clear();
		openEditor(GuiEditSpawner.class);
		assertEquals(2, GuiPickEntity.favoritePages.size());
		assertTrue(GuiPickEntity.favoritePages.get(0).isEmpty());
		assertEquals(1, GuiPickEntity.favoritePages.get(1).size());
		assertTrue(GuiPickEntity.favoritePages.get(1).get(0) instanceof EntitySheep);
		click("新增实体");
		click("收藏");
		click(">");
		click("使用实体");
		click("收藏");
		click("保存");
		assertEquals("Sheep", saveSpawner().func_150305_b(1).func_74779_i("Type"));
	}

	@Test
	public void favouritesOfferOnlyWhatThePageAllows() throws Exception {
		newEntity();
		click(">");
		click("猪 90");
		click("收藏");
		// On the first favourite page with nothing stored, paging back, deleting and using are all
		// disabled.
		assertFalse(button("<").field_146124_l);
		assertFalse(button("删除实体").field_146124_l);
		assertFalse(button("使用实体").field_146124_l);
		click("新增实体");
		assertTrue(button("使用实体").field_146124_l);
		click(">");
		assertTrue(button("<").field_146124_l);
		// The next page can go back, but it still has nothing to delete.
		assertFalse(button("删除实体").field_146124_l);
	}

	@Test
	public void usedFavouriteBringsNoItemsOfTheLastEntity() throws Exception {
		newEntity();
		click("箱子矿车 43");
		click("收藏");
		click("新增实体");
		click("收藏");
		clickId(6);
		putItem(140, 80, "1", "1");
		click("收藏");
		click("使用实体");
		click("收藏");
		click("保存");
		// The chest minecart was favourited before an item was put into the edited entity. Using
		// the favourite therefore brings back no items.
		assertEquals(0, properties(saveSpawner(), 0).func_150295_c("Items", 10).func_74745_c());
	}

	@Test
	public void slotEditorSetsAndEmptiesEquipment() throws Exception {
		newEntity();
		click("骷髅 51");
		typeInto("UUID Most*", "12");
		typeInto("UUID Least*", "34");
		clickId(5);
		robotClick(160, 130);
		assertTrue(screen() instanceof GuiModifySlot);
		// The slot editor opens with the slot's current item id. Clearing the id and saving
		// empties that slot, so Equipment entry 0 has no id.
		assertEquals("261", field("物品ID").func_146179_b());
		typeInto("物品ID", "");
		click("保存");
		robotClick(160, 201);
		typeInto("物品ID", "283");
		typeInto("数量", "2");
		typeInto("损害值", "7");
		click("保存");
		click("保存");
		NBTTagCompound skeleton = properties(saveSpawner(), 0);
		assertEquals(12, skeleton.func_74763_f("UUIDMost"));
		assertEquals(34, skeleton.func_74763_f("UUIDLeast"));
		// The UUID fields are stored as longs under UUIDMost and UUIDLeast, and Invulnerable stays
		// false.
		assertFalse(skeleton.func_74767_n("Invulnerable"));
		NBTTagList equipment = skeleton.func_150295_c("Equipment", 10);
		assertFalse(equipment.func_150305_b(0).func_74764_b("id"));
		NBTTagCompound head = equipment.func_150305_b(4);
		assertEquals(283, head.func_74765_d("id"));
		assertEquals(2, head.func_74771_c("Count"));
		assertEquals(7, head.func_74765_d("Damage"));
	}

	@Test
	public void fallingBlockCarriesEditedTileEntity() throws Exception {
		newEntity();
		click("沙 21");
		clickId(5);
		assertEquals("12", field("Block ID").func_146179_b());
		click("Edit Tile Entity");
		// With the starting Block ID, Edit Tile Entity leaves the picker open. With 54 it opens an
		// editor, and that editor's name ends up in TileEntityData with id Chest.
		assertTrue(screen() instanceof GuiPickEntity);
		typeInto("Block ID", "54");
		click("Edit Tile Entity");
		typeInto("自定义名称", "Loot");
		click("保存");
		click("保存");
		NBTTagCompound sand = properties(saveSpawner(), 0);
		assertEquals(54, sand.func_74762_e("TileID"));
		assertEquals("Chest", sand.func_74775_l("TileEntityData").func_74779_i("id"));
		assertEquals("Loot", sand.func_74775_l("TileEntityData").func_74779_i("CustomName"));
	}

	@Test
	public void fallingDispenserCarriesADispenser() throws Exception {
		newEntity();
		click("沙 21");
		clickId(5);
		typeInto("Block ID", "23");
		click("Edit Tile Entity");
		typeInto("自定义名称", "Loot");
		click("保存");
		click("Edit Tile Entity");
		// Reopening the tile entity editor shows the saved name, so the second editor is built
		// from the data the first one saved.
		assertEquals("Loot", field("自定义名称").func_146179_b());
		click("保存");
		click("保存");
		assertEquals("Trap", properties(saveSpawner(), 0).func_74775_l("TileEntityData").func_74779_i("id"));
	}

	@Test
	public void minecartSpawnerKeepsItsEditedSpawner() throws Exception {
		newEntity();
		click("刷怪矿车 47");
		clickId(6);
		click("编辑刷怪笼");
		click("新增实体");
		click("爬行者 50");
		click("保存");
		typeInto("刷怪次数", "7");
		// There are three saves in a row: the creeper's picker, the inner spawner editor, and then
		// the cart's picker.
		click("保存");
		click("保存");
		NBTTagList potentials = saveSpawner();
		assertEquals("MinecartSpawner", potentials.func_150305_b(0).func_74779_i("Type"));
		NBTTagCompound cart = properties(potentials, 0);
		assertEquals(7, cart.func_74765_d("SpawnCount"));
		assertEquals("Creeper", cart.func_150295_c("SpawnPotentials", 10).func_150305_b(0).func_74779_i("Type"));
	}

	@Test
	public void colourButtonWritesIntoFocusedField() throws Exception {
		newEntity();
		click(">");
		click("猪 90");
		clickId(5);
		typeInto("名称", "Bob");
		click("§");
		click("保存");
		// The colour button writes § into the field last typed into, at its cursor after Bob.
		assertEquals("Bob§", properties(saveSpawner(), 0).func_74779_i("CustomName"));
	}

	@Test
	public void badNumberFlagsErrorAndBlocksSave() throws Exception {
		newEntity();
		click(">");
		click("猪 90");
		typeInto("掉落高度", "1x");
		click("保存");
		// "1x" fails to parse, so 保存 keeps the picker open and nothing is added.
		assertTrue(screen() instanceof GuiPickEntity);
		typeInto("掉落高度", "2.5");
		click("保存");
		NBTTagList potentials = saveSpawner();
		// Only the later save with 2.5 adds a potential, and it stores the value as the float
		// FallDistance.
		assertEquals(1, potentials.func_74745_c());
		assertEquals(2.5F, properties(potentials, 0).func_74760_g("FallDistance"), 0);
	}

	@Test
	public void emptyItemKeepsDroppedItem() throws Exception {
		newEntity();
		click("掉落物 1");
		clickId(5);
		robotClick(188, 155);
		assertTrue(screen() instanceof GuiModifySlot);
		typeInto("物品ID", "");
		click("保存");
		assertTrue(screen() instanceof GuiPickEntity);
		click("保存");
		NBTTagCompound item = properties(saveSpawner(), 0).func_74775_l("Item");
		assertEquals(1, item.func_74765_d("id"));
		// Clearing the dropped item's id does not empty it. The saved Item keeps id 1 and count 1.
		assertEquals(1, item.func_74771_c("Count"));
	}

	@Test
	public void horseSaddleCanBeEmptied() throws Exception {
		newEntity();
		click(">");
		click("马 100");
		clickId(7);
		putItem(160, 123, "329", "1");
		robotClick(160, 123);
		typeInto("物品ID", "");
		click("保存");
		click("保存");
		// The saddle slot, unlike the dropped item, becomes empty when its id is cleared.
		assertFalse(properties(saveSpawner(), 0).func_74775_l("SaddleItem").func_74764_b("id"));
	}
}
