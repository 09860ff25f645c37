/*
 * Checks that a comparator's output signal is saved when it parses, and that an unparsable one
 * keeps the editor open and saves nothing.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class ComparatorEditorTest extends EditorTestBase {

	@Test
	public void savesOutputSignal() throws Exception {
		start(149);
		openEditor(GuiEditComparator.class);
		typeInto("输出信号", "13");
		click("保存");
		assertEquals(13, blockTags().func_74762_e("OutputSignal"));
	}

	@Test
	public void badNumberRefusesSave() throws Exception {
		start(149);
		openEditor(GuiEditComparator.class);
		typeInto("输出信号", "1x");
		click("保存");
		assertTrue("editor stays open", screen() instanceof GuiEditComparator);
		// Nothing was saved, so the OutputSignal key is absent.
		assertFalse(blockTags().func_74764_b("OutputSignal"));
	}
}
