/*
 * Checks the dropper editor saves its name and items, and that saving with no tile entity given
 * still produces a dropper.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityDropper;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class DropperEditorTest extends EditorTestBase {

	@Test
	public void savesNameAndItems() throws Exception {
		start(158);
		openEditor(GuiEditDropper.class);
		typeInto("自定义名称", "Drops");
		putItem(189, 56, "1", "3");
		putItem(207, 74, "373", "2");
		click("保存");
		NBTTagCompound tags = blockTags();
		// The id shows the saved tile entity is a dropper.
		assertEquals("Dropper", tags.func_74779_i("id"));
		assertEquals("Drops", tags.func_74779_i("CustomName"));
		NBTTagList items = tags.func_150295_c("Items", 10);
		assertEquals(2, items.func_74745_c());
		assertEquals("0:1x3", slot(items.func_150305_b(0)));
		assertEquals("4:373x2", slot(items.func_150305_b(1)));
	}

	@Test
	public void savesANewDropperWhenGivenNone() throws Exception {
		start(158);
		// Both constructor arguments are null, and saving must still make a tile entity of the
		// dropper's own class.
		assertTrue(saveEditorOfNoTileEntity(new GuiEditDropper(null, null)) instanceof TileEntityDropper);
	}
}
