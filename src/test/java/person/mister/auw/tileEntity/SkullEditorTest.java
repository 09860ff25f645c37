/*
 * Tests the skull editor for block 144. The type button at 213, 56 cycles SkullType, and the
 * player name is saved as ExtraType. Each click on the rotation or metadata button moves it one
 * step. The third test saves an editor built with no tile entity and expects a new
 * TileEntitySkull.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntitySkull;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class SkullEditorTest extends EditorTestBase {

	@Test
	public void savesTypeOwnerRotationAndMetadata() throws Exception {
		start(144);
		openEditor(GuiEditSkull.class);
		// Three clicks give SkullType 3 and seven clicks give 1. Only a cycle of six types
		// starting at 0 fits both results.
		for (int i = 0; i < 3; i++)
			click(213, 56); // the type button
		typeInto("玩家名称", "Steve");
		click("北 (0)");
		// Rotation starts at 0. The first click moves it to 1, and clicking the label that now
		// shows 1 saves Rot 2.
		click("北东 (1)");
		// One click on the metadata button labelled 0 saves block metadata 1.
		click("源数据* ：0");
		click("保存");
		NBTTagCompound tags = blockTags();
		assertEquals(3, tags.func_74771_c("SkullType"));
		assertEquals("Steve", tags.func_74779_i("ExtraType"));
		assertEquals(2, tags.func_74771_c("Rot"));
		assertEquals(144, Block.func_149682_b(mc.field_71441_e.func_147439_a(0, 64, 2)));
		assertEquals(1, mc.field_71441_e.func_72805_g(0, 64, 2));
	}

	@Test
	public void typeWrapsAfterTheLastSkull() throws Exception {
		start(144);
		openEditor(GuiEditSkull.class);
		for (int i = 0; i < 7; i++)
			click(213, 56); // the type button
		click("保存");
		assertEquals(1, blockTags().func_74771_c("SkullType"));
	}

	@Test
	public void savesANewSkullWhenGivenNone() throws Exception {
		start(144);
		assertTrue(saveEditorOfNoTileEntity(new GuiEditSkull(null, null)) instanceof TileEntitySkull);
	}
}
