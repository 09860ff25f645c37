/*
 * Checks the enchantment table editor saves a custom name, and that saving with no tile entity
 * given still produces an enchantment table.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.tileentity.TileEntityEnchantmentTable;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class EnchantmentTableEditorTest extends EditorTestBase {

	@Test
	public void savesName() throws Exception {
		start(116);
		openEditor(GuiEditEnchantmentTable.class);
		typeInto("自定义名称", "Magic");
		click("保存");
		assertEquals("Magic", blockTags().func_74779_i("CustomName"));
	}

	@Test
	public void savesANewEnchantmentTableWhenGivenNone() throws Exception {
		start(116);
		assertTrue(saveEditorOfNoTileEntity(new GuiEditEnchantmentTable(null, null)) instanceof TileEntityEnchantmentTable);
	}
}
