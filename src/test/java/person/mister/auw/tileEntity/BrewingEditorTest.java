/*
 * Fills a brewing stand's name, brew time and two slots through its editor, then checks the saved
 * name, BrewTime and items list.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class BrewingEditorTest extends EditorTestBase {

	@Test
	public void savesNameBrewTimeAndItems() throws Exception {
		start(117);
		openEditor(GuiEditBrewing.class);
		typeInto("自定义名称", "Lab");
		typeInto("时间", "300");
		putItem(190, 152, "373", "1");
		putItem(213, 123, "1", "2");
		click("保存");
		NBTTagCompound tags = blockTags();
		assertEquals("Lab", tags.func_74779_i("CustomName"));
		assertEquals(300, tags.func_74765_d("BrewTime"));
		NBTTagList items = tags.func_150295_c("Items", 10);
		assertEquals(2, items.func_74745_c());
		// Slot strings read slot:id x count; the two clicked positions are slots 0 and 3, and the
		// list is in slot order.
		assertEquals("0:373x1", slot(items.func_150305_b(0)));
		assertEquals("3:1x2", slot(items.func_150305_b(1)));
	}
}
