/*
 * Tests the full sign editor by switching between the standing sign (63) and the wall sign (68)
 * and checking the block and metadata saved at 0, 64, 2. Clicking a direction button whose label
 * shows 2 saves 3, and one showing 8 saves 9, so each click steps to the next value.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class SignEditorTest extends EditorTestBase {

	@Test
	public void savesFourLinesOnTheWallFacingItsDirection() throws Exception {
		start(63);
		openEditor(GuiFullyEditSign.class);
		for (int i = 1; i <= 4; i++)
			typeInto(i + "排", "line " + i);
		// Clicking 地 makes the save place block 68 in place of the starting block 63.
		click("地");
		// the wall direction starts at the side aimed at (2)
		click("North (2)");
		click("保存");
		NBTTagCompound tags = blockTags();
		for (int i = 1; i <= 4; i++)
			assertEquals("line " + i, tags.func_74779_i("Text" + i));
		assertEquals(68, Block.func_149682_b(mc.field_71441_e.func_147439_a(0, 64, 2)));
		assertEquals(3, mc.field_71441_e.func_72805_g(0, 64, 2));
	}

	@Test
	public void wallSignSavedOnTheFloorFacingItsDirection() throws Exception {
		start(68);
		openEditor(GuiFullyEditSign.class);
		// Clicking 墙 makes the save place a standing sign (63) in place of the wall sign (68).
		click("墙");
		// the floor direction starts facing the player (yaw 0 gives 8)
		click("North (8)");
		click("保存");
		assertEquals(63, Block.func_149682_b(mc.field_71441_e.func_147439_a(0, 64, 2)));
		assertEquals(9, mc.field_71441_e.func_72805_g(0, 64, 2));
	}
}
