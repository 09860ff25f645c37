/*
 * Drives the note block editor for block id 25 and checks the pitch stored under "note" in the
 * block's NBT, once typed into the field and once picked by clicking a piano key.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class NoteEditorTest extends EditorTestBase {

	@Test
	public void savesTypedPitch() throws Exception {
		start(25);
		openEditor(GuiEditNote.class);
		typeInto("数", "17");
		click("保存");
		assertEquals(17, blockTags().func_74771_c("note"));
	}

	@Test
	public void savesPitchOfPianoKeyUnderMouse() throws Exception {
		start(25);
		openEditor(GuiEditNote.class);
		// the third black key (x 158..168, y 50..80) is semitone 6
		robotClick(163, 60);
		// The key click fills the same text field that typing does, so saving goes through that
		// field's value.
		assertEquals("6", field("数").func_146179_b());
		click("保存");
		assertEquals(6, blockTags().func_74771_c("note"));
	}
}
