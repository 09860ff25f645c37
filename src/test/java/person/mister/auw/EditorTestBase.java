package person.mister.auw;

import static org.junit.Assert.assertTrue;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * Starts the mod through the launcher's loading path and drives its screens the way the host
 * does: Robot for keys and held mouse buttons, and the screen methods the game loop calls.
 */
public abstract class EditorTestBase {
	protected static Minecraft mc;
	private static Robot robot;

	/** Starts the game once per JVM, then puts a fresh world with this block in front of the player. */
	protected static Minecraft start(int blockId) throws Exception {
		if (System.getProperty("auw.gameDir") == null)
			System.setProperty("auw.gameDir", Files.createTempDirectory("auw").toString());
		mc = Main.start("person.mister.auw.BaseMod", blockId);
		if (robot == null)
			robot = new Robot();
		return mc;
	}

	protected static void ticks(int n) {
		for (int i = 0; i < n; i++)
			mc.func_71411_J();
	}

	/** Presses and releases a key on the real keyboard, as a player would. */
	protected static void pressKey(int awtKey) {
		robot.keyPress(awtKey);
		robot.waitForIdle();
		ticks(2);
		robot.keyRelease(awtKey);
		robot.waitForIdle();
		ticks(2);
	}

	/** Presses R on the block and returns the editor that opened. */
	@SuppressWarnings("unchecked")
	protected static <T extends GuiScreen> T openEditor(Class<T> type) {
		pressKey(KeyEvent.VK_R);
		assertTrue("editor " + type.getSimpleName() + " open, not " + mc.field_71462_r, type.isInstance(mc.field_71462_r));
		return (T) mc.field_71462_r;
	}

	protected static GuiScreen screen() {
		return mc.field_71462_r;
	}

	/** The tile entity at the block in front of the player, as NBT. */
	protected static NBTTagCompound blockTags() {
		TileEntity tileE = mc.field_71441_e.func_147438_o(0, 64, 2);
		NBTTagCompound tags = new NBTTagCompound();
		tileE.func_145841_b(tags);
		return tags;
	}

	private static Object call(Object target, String name, Class<?>[] types, Object... args) {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m.invoke(target, args);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}

	/** A mouse click at GUI coordinates, as the loop hands it to the open screen. */
	protected static void click(int x, int y) {
		call(screen(), "func_73864_a", new Class<?>[] { int.class, int.class, int.class }, x, y, 0);
	}

	protected static GuiButton button(String label) {
		for (Object o : screen().field_146292_n) {
			GuiButton b = (GuiButton) o;
			if (label.equals(b.field_146126_j) && b.field_146125_m)
				return b;
		}
		throw new AssertionError("no visible button " + label);
	}

	/** Clicks the visible button with this label at its middle. */
	protected static void click(String label) {
		click(button(label));
	}

	private static void click(GuiButton b) {
		click(b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2);
	}

	/** The window resized: the host sets the open screen up again for the window's size. */
	protected static void resize() {
		screen().func_146280_a(mc, mc.field_71443_c / 2, mc.field_71440_d / 2);
	}

	/** Types a key into the open screen, as the loop hands it over. */
	protected static void key(char c, int keyCode) {
		call(screen(), "func_73869_a", new Class<?>[] { char.class, int.class }, c, keyCode);
	}

	protected static void type(String text) {
		for (char c : text.toCharArray())
			key(c, 0);
	}

	/** Draws one frame of the open screen with the mouse at this point. */
	protected static void draw(int x, int y) {
		screen().func_73863_a(x, y, 0);
	}

	@SuppressWarnings("unchecked")
	protected static GuiTextField field(String name) {
		try {
			Field names = GuiNamedTextField.class.getDeclaredField("name");
			names.setAccessible(true);
			Field fields = GuiWithTextBoxes.class.getDeclaredField("textFields");
			fields.setAccessible(true);
			for (GuiTextField f : (List<GuiTextField>) fields.get(screen()))
				if (f instanceof GuiNamedTextField && name.equals(names.get(f)) && f.func_146176_q())
					return f;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		throw new AssertionError("no visible field " + name);
	}

	/** Clicks into the named field, deletes its text and types the new text. */
	protected static void typeInto(String name, String text) {
		GuiTextField f = field(name);
		click(f.field_146209_f + f.field_146218_h - 2, f.field_146210_g + 1);
		for (int i = f.func_146179_b().length(); i > 0; i--)
			key('\b', Keyboard.KEY_BACK);
		type(text);
	}

	/** A real click at GUI coordinates: Robot moves the mouse and holds the button for two loop runs. */
	protected static void robotClick(int x, int y) {
		robot.mouseMove(Display.getX() + x * 2 + 1, Display.getY() + y * 2 + 1);
		robot.waitForIdle();
		ticks(1);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		ticks(2);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		ticks(2);
	}

	/** Clicks a button by id, for buttons that share their label with another. */
	protected static void clickId(int id) {
		click(((GuiWithTextBoxes) screen()).getButtonFromId(id));
	}

	/** Clicks the slot at x,y, which opens the slot editor while held, and saves an item there. */
	protected static void putItem(int x, int y, String id, String count) {
		robotClick(x, y);
		assertTrue("slot editor open", screen() instanceof GuiModifySlot);
		typeInto("物品ID", id);
		typeInto("数量", count);
		typeInto("损害值", "0");
		click("保存");
	}

	/** Shows an editor made with no tile entity, types a key, saves and returns the tile entity it put at 0, 0, 0. */
	protected static TileEntity saveEditorOfNoTileEntity(GuiScreen editor) {
		mc.func_147108_a(editor);
		type("1");
		click("保存");
		return mc.field_71441_e.func_147438_o(0, 0, 0);
	}

	/** An item of an Items list as slot:id x count. */
	protected static String slot(NBTTagCompound item) {
		return item.func_74771_c("Slot") + ":" + item.func_74765_d("id") + "x" + item.func_74771_c("Count");
	}
}
