/*
 * Tests the jukebox editor for block id 84. Clicking its record slot opens a GuiModifySlot, and
 * that screen's save returns to the jukebox editor. The final save then writes the typed Record
 * number and the slot's item into the block's NBT. The second test saves an editor built with no
 * tile entity and expects a new jukebox tile entity.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.BlockJukebox;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import person.mister.auw.EditorTestBase;
import person.mister.auw.GuiModifySlot;

public class RecordPlayerEditorTest extends EditorTestBase {

	@Test
	public void savesRecordAndRecordItem() throws Exception {
		start(84);
		openEditor(GuiEditRecordPlayer.class);
		// the record slot spans addX+150..168, addY+50..68
		robotClick(53 + 158, 58);
		assertTrue(screen() instanceof GuiModifySlot);
		typeInto("物品ID", "2258");
		typeInto("数量", "1");
		typeInto("损害值", "3");
		click("保存");
		assertTrue(screen() instanceof GuiEditRecordPlayer);
		typeInto("编号", "2257");
		click("保存");
		NBTTagCompound tags = blockTags();
		assertEquals(2257, tags.func_74762_e("Record"));
		NBTTagCompound item = tags.func_74775_l("RecordItem");
		// The item id 2258 and damage 3 come from the slot editor and are separate from the Record
		// number 2257 typed afterwards.
		assertEquals(2258, item.func_74765_d("id"));
		assertEquals(3, item.func_74765_d("Damage"));
	}

	@Test
	public void savesANewJukeboxWhenGivenNone() throws Exception {
		start(84);
		assertTrue(saveEditorOfNoTileEntity(new GuiEditRecordPlayer(null, null)) instanceof BlockJukebox.TileEntityJukebox);
	}
}
