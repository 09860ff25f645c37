/*
 * Checks that a command with spaces, braces and tildes is saved to the block's tags exactly as
 * typed.
 */
package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class CommandEditorTest extends EditorTestBase {

	@Test
	public void savesLongCommand() throws Exception {
		start(137);
		openEditor(GuiEditCommand.class);
		String command = "/summon Creeper ~ ~1 ~ {powered:1,Fuse:80}";
		typeInto("命令", command);
		click("保存");
		assertEquals(command, blockTags().func_74779_i("Command"));
	}
}
