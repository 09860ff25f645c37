/*
 * Tests the mob spawner editor for block 52. Entities are added through the GuiPickEntity picker,
 * then weighted and removed in the spawner's list, and the saved NBT is checked for
 * SpawnPotentials and the delay and count shorts. Other tests show that an unparsable number, or a
 * minimum delay not below the maximum, keeps the editor open and leaves the tile entity object the
 * same. A cancelled edit must leave the NBT text unchanged.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

import org.junit.Test;

import person.mister.auw.EditorTestBase;
import person.mister.auw.GuiPickEntity;

public class SpawnerEditorTest extends EditorTestBase {

	/** 新增实体, picks the entity in the entity editor (page 2 holds ids from 90) and saves it back. */
	private static void addEntity(String label, boolean secondPage) {
		click("新增实体");
		assertTrue(screen() instanceof GuiPickEntity);
		if (secondPage)
			click(">");
		click(label);
		click("保存");
		// Confirms that the picker's save handed control back to the spawner editor, which every
		// following step relies on.
		assertTrue(screen() instanceof GuiEditSpawner);
	}

	@Test
	public void savesDelaysCountsAndEntitiesIntoSpawnPotentials() throws Exception {
		start(52);
		openEditor(GuiEditSpawner.class);
		addEntity("猪 90", true);
		addEntity("爬行者 50", false);
		addEntity("羊 91", true);
		// Weight 5 goes to the pig, the first entity added. The creeper is not edited and saves
		// weight 20.
		typeInto("重量", "5"); // the first entity is selected
		// Rows start at y 85 and are 30 px apart, so 85 + 2 * 30 + 5 = 150 is 5 px into the third
		// row, which holds the sheep.
		click(60, 85 + 2 * 30 + 5); // the third row of the entity box: the sheep
		click("移除");
		typeInto("当前刷怪延迟", "300");
		typeInto("最小刷怪延迟", "100");
		typeInto("最大刷怪延迟", "400");
		typeInto("刷怪次数", "2");
		typeInto("附近最大的实体", "9");
		typeInto("最大玩家距离", "20");
		typeInto("刷怪范围", "3");
		click("保存");
		NBTTagCompound tags = blockTags();
		NBTTagList potentials = tags.func_150295_c("SpawnPotentials", 10);
		// Three entities were added and the sheep removed, which leaves the pig and then the
		// creeper, in the order they were added.
		assertEquals(2, potentials.func_74745_c());
		assertEquals("Pig", potentials.func_150305_b(0).func_74779_i("Type"));
		assertEquals(5, potentials.func_150305_b(0).func_74762_e("Weight"));
		assertEquals("Creeper", potentials.func_150305_b(1).func_74779_i("Type"));
		assertEquals(20, potentials.func_150305_b(1).func_74762_e("Weight"));
		// The type of the first SpawnPotentials entry is also saved as EntityId.
		assertEquals("Pig", tags.func_74779_i("EntityId"));
		assertEquals(300, tags.func_74765_d("Delay"));
		assertEquals(100, tags.func_74765_d("MinSpawnDelay"));
		assertEquals(400, tags.func_74765_d("MaxSpawnDelay"));
		assertEquals(2, tags.func_74765_d("SpawnCount"));
		assertEquals(9, tags.func_74765_d("MaxNearbyEntities"));
		assertEquals(20, tags.func_74765_d("RequiredPlayerRange"));
		assertEquals(3, tags.func_74765_d("SpawnRange"));
	}

	@Test
	public void numberThatDoesNotParseKeepsItFromSaving() throws Exception {
		start(52);
		openEditor(GuiEditSpawner.class);
		addEntity("猪 90", true);
		// The tile entity object is kept so that assertSame can show whether a save replaced it.
		TileEntity before = mc.field_71441_e.func_147438_o(0, 64, 2);
		// The value x does not parse as a number, so the save is refused and the editor stays
		// open.
		typeInto("刷怪次数", "x");
		click("保存");
		assertTrue(screen() instanceof GuiEditSpawner);
		assertSame(before, mc.field_71441_e.func_147438_o(0, 64, 2));
	}

	@Test
	public void refusesMinimumDelayNotBelowMaximum() throws Exception {
		start(52);
		openEditor(GuiEditSpawner.class);
		addEntity("猪 90", true);
		TileEntity before = mc.field_71441_e.func_147438_o(0, 64, 2);
		// A maximum of 200 is not above the minimum of 200, so the save is refused and
		// MaxSpawnDelay keeps its value of 800.
		typeInto("最大刷怪延迟", "200"); // the minimum is 200
		click("保存");
		assertTrue(screen() instanceof GuiEditSpawner);
		assertSame(before, mc.field_71441_e.func_147438_o(0, 64, 2));
		assertEquals(800, blockTags().func_74765_d("MaxSpawnDelay"));
	}

	@Test
	public void cancelLeavesTheSpawnerAsItWas() throws Exception {
		start(52);
		openEditor(GuiEditSpawner.class);
		addEntity("爬行者 50", false);
		click("保存");
		// The NBT text after this first save is the baseline that the cancelled edits must not
		// change.
		String before = blockTags().toString();
		openEditor(GuiEditSpawner.class);
		addEntity("猪 90", true);
		typeInto("当前刷怪延迟", "77");
		click("取消");
		assertEquals(before, blockTags().toString());
	}
}
