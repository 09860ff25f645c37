/*
 * Names a chest and fills two slots through its editor, then checks the saved CustomName and
 * Items.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class ChestEditorTest extends EditorTestBase {

	@Test
	public void savesNameAndItems() throws Exception {
		start(54);
		openEditor(GuiEditChest.class);
		typeInto("自定义名称", "Loot");
		putItem(139, 56, "264", "5");
		putItem(157, 74, "372", "2");
		click("保存");
		NBTTagCompound tags = blockTags();
		assertEquals("Loot", tags.func_74779_i("CustomName"));
		NBTTagList items = tags.func_150295_c("Items", 10);
		assertEquals(2, items.func_74745_c());
		assertEquals("0:264x5", slot(items.func_150305_b(0)));
		// The second clicked position is slot 10, and the items come back in slot order.
		assertEquals("10:372x2", slot(items.func_150305_b(1)));
	}
}
