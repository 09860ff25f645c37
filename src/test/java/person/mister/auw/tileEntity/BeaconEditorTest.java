/*
 * Picks a beacon's primary effect from its list, types the secondary effect and levels, and checks
 * all three saved ints.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;

import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class BeaconEditorTest extends EditorTestBase {

	@Test
	public void savesEffectsAndLevels() throws Exception {
		start(138);
		openEditor(GuiEditBeacon.class);
		click(60, 13); // second row of the primary list: effect 1
		typeInto("副效果", "10");
		typeInto("水平*", "4");
		click("保存");
		NBTTagCompound tags = blockTags();
		assertEquals(1, tags.func_74762_e("Primary"));
		assertEquals(10, tags.func_74762_e("Secondary"));
		assertEquals(4, tags.func_74762_e("Levels"));
	}
}
