package person.mister.auw.tileEntity;

import static org.junit.Assert.assertEquals;

import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import person.mister.auw.EditorTestBase;

public class FurnaceEditorTest extends EditorTestBase {

	@Test
	public void savesNameTimesAndItem() throws Exception {
		start(61);
		openEditor(GuiEditFurnace.class);
		typeInto("自定义名称", "Oven");
		typeInto("时间", "200");
		typeInto("加工时间", "50");
		click("保存");
		NBTTagCompound tags = blockTags();
		assertEquals("Oven", tags.func_74779_i("CustomName"));
		assertEquals(200, tags.func_74765_d("BurnTime"));
		assertEquals(50, tags.func_74765_d("CookTime"));
	}
}
