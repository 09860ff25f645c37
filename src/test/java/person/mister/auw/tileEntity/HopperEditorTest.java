/*
 * Checks the hopper editor saves its name, transfer cooldown and items, and that saving with no
 * tile entity given still produces a hopper.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityHopper;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class HopperEditorTest extends EditorTestBase {

	@Test
	public void savesNameCooldownAndItems() throws Exception {
		start(154);
		openEditor(GuiEditHopper.class);
		typeInto("自定义名称", "Funnel");
		typeInto("冷却", "8");
		putItem(174, 56, "1", "64");
		putItem(246, 56, "283", "1");
		click("保存");
		NBTTagCompound tags = blockTags();
		// The id shows the saved tile entity is a hopper.
		assertEquals("Hopper", tags.func_74779_i("id"));
		assertEquals("Funnel", tags.func_74779_i("CustomName"));
		assertEquals(8, tags.func_74762_e("TransferCooldown"));
		NBTTagList items = tags.func_150295_c("Items", 10);
		assertEquals(2, items.func_74745_c());
		assertEquals("0:1x64", slot(items.func_150305_b(0)));
		// The two clicked positions are slots 0 and 4; a full stack of 64 is kept as typed.
		assertEquals("4:283x1", slot(items.func_150305_b(1)));
	}

	@Test
	public void savesANewHopperWhenGivenNone() throws Exception {
		start(154);
		assertTrue(saveEditorOfNoTileEntity(new GuiEditHopper(null, null)) instanceof TileEntityHopper);
	}
}
