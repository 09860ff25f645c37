/*
 * Checks the flower pot editor saves the item and data ints, and that saving with no tile entity
 * given still produces a flower pot.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFlowerPot;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class FlowerPotEditorTest extends EditorTestBase {

	@Test
	public void savesItemAndData() throws Exception {
		start(140);
		openEditor(GuiEditFlowerPot.class);
		typeInto("项目", "38");
		typeInto("源数据", "2");
		click("保存");
		NBTTagCompound tags = blockTags();
		// Both values are typed as text and must come back as ints.
		assertEquals(38, tags.func_74762_e("Item"));
		assertEquals(2, tags.func_74762_e("Data"));
	}

	@Test
	public void savesANewFlowerPotWhenGivenNone() throws Exception {
		start(140);
		assertTrue(saveEditorOfNoTileEntity(new GuiEditFlowerPot(null, null)) instanceof TileEntityFlowerPot);
	}
}
