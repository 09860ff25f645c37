/*
 * Checks the furnace editor saves its name, times and items, and flags bad numbers. An unparsable
 * time shows ERROR in the drawn text and saves as 0, and the error stays on until every field
 * parses. drawnText captures one frame's strings by swapping in a recording font renderer.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityFurnace;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class FurnaceEditorTest extends EditorTestBase {

	private static final String ERROR = "One of the numbers is formatted wrong";

	@Test
	public void savesNameTimesAndItem() throws Exception {
		start(61);
		openEditor(GuiEditFurnace.class);
		typeInto("自定义名称", "Oven");
		typeInto("时间", "200");
		typeInto("加工时间", "50");
		putItem(190, 123, "1", "7");
		putItem(249, 141, "261", "1");
		click("保存");
		NBTTagCompound tags = blockTags();
		assertEquals("Oven", tags.func_74779_i("CustomName"));
		assertEquals(200, tags.func_74765_d("BurnTime"));
		assertEquals(50, tags.func_74765_d("CookTime"));
		NBTTagList items = tags.func_150295_c("Items", 10);
		assertEquals(2, items.func_74745_c());
		assertEquals("0:1x7", slot(items.func_150305_b(0)));
		assertEquals("2:261x1", slot(items.func_150305_b(1)));
	}

	@Test
	public void badNumberFlagsErrorAndSavesZero() throws Exception {
		start(61);
		openEditor(GuiEditFurnace.class);
		typeInto("加工时间", "50");
		typeInto("时间", "2x");
		assertTrue(drawnText().contains(ERROR));
		click("保存");
		NBTTagCompound tags = blockTags();
		// The unparsable time saves as 0, while the valid cook time still saves.
		assertEquals(0, tags.func_74765_d("BurnTime"));
		assertEquals(50, tags.func_74765_d("CookTime"));
		openEditor(GuiEditFurnace.class);
		typeInto("加工时间", "5y");
		typeInto("时间", "9");
		// A good time does not clear the error while the cook time is still bad.
		assertTrue("cook time still bad", drawnText().contains(ERROR));
		typeInto("加工时间", "5");
		assertFalse(drawnText().contains(ERROR));
	}

	/** The text one frame of the open screen writes. */
	private static List<String> drawnText() {
		final List<String> drawn = new ArrayList<String>();
		// The replacement renderer records each string passed to func_78261_a and returns x in
		// place of a width, so draw collects text without rendering; the swap stays on the screen
		// afterwards.
		screen().field_146289_q = new FontRenderer() {
			@Override
			public int func_78261_a(String text, int x, int y, int color) {
				drawn.add(text);
				return x;
			}
		};
		draw(0, 0);
		return drawn;
	}

	@Test
	public void savesANewFurnaceWhenGivenNone() throws Exception {
		start(61);
		assertTrue(saveEditorOfNoTileEntity(new GuiEditFurnace(null, null)) instanceof TileEntityFurnace);
	}
}
