package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.junit.Test;

import person.mister.auw.EditorTestBase;
import person.mister.auw.GuiModifySlot;

public class ChestEditorTest extends EditorTestBase {

	@Test
	public void savesNameAndItems() throws Exception {
		start(54);
		openEditor(GuiEditChest.class);
		typeInto("自定义名称", "Loot");
		putItem(139, 56, "1", "5");
		putItem(157, 74, "261", "1");
		click("保存");
		NBTTagCompound tags = blockTags();
		assertEquals("Loot", tags.func_74779_i("CustomName"));
		NBTTagList items = tags.func_150295_c("Items", 10);
		assertEquals(2, items.func_74745_c());
		assertEquals("0:1x5", slot(items.func_150305_b(0)));
		assertEquals("10:261x1", slot(items.func_150305_b(1)));
	}

	/** Clicks the slot at x,y, which opens the slot editor while held, and saves an item there. */
	private static void putItem(int x, int y, String id, String count) {
		robotClick(x, y);
		assertTrue("slot editor open", screen() instanceof GuiModifySlot);
		typeInto("物品ID", id);
		typeInto("数量", count);
		typeInto("损害值", "0");
		click("保存");
	}

	private static String slot(NBTTagCompound item) {
		return item.func_74771_c("Slot") + ":" + item.func_74765_d("id") + "x" + item.func_74771_c("Count");
	}
}
