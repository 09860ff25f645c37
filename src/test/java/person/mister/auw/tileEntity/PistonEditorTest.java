/*
 * Fills every field of the moving-piston editor for block id 36 and checks the saved NBT. The
 * typed block id, data, facing and progress must all be stored, and pressing 普通 before saving must
 * leave extending true.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class PistonEditorTest extends EditorTestBase {

	@Test
	public void savesBlockDataFacingProgressAndExtending() throws Exception {
		start(36);
		openEditor(GuiEditPiston.class);
		typeInto("方块ID", "4");
		typeInto("方块数据", "2");
		typeInto("方向", "5");
		typeInto("进展", "0.5");
		click("普通");
		click("保存");
		NBTTagCompound tags = blockTags();
		assertEquals(4, tags.func_74762_e("blockId"));
		assertEquals(2, tags.func_74762_e("blockData"));
		assertEquals(5, tags.func_74762_e("facing"));
		// Progress is compared with zero tolerance, so 0.5 must be stored exactly, which a float
		// can do.
		assertEquals(0.5F, tags.func_74760_g("progress"), 0F);
		assertTrue(tags.func_74767_n("extending"));
	}
}
