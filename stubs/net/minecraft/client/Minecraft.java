// Stand-in for Minecraft 1.7.10 (net.minecraft.client.Minecraft): the client. It owns the LWJGL window (854x480, GUI scale
// 2), the world and player, the open screen, and runs the game loop one iteration at a time.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;

public class Minecraft {
	private static final int GUI_SCALE = 2;
	private static Minecraft theMinecraft;

	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public MovingObjectPosition field_71476_x;
	public GuiScreen field_71462_r;
	public File field_71412_D;
	public int field_71443_c;
	public int field_71440_d;
	public FontRenderer field_71466_p = new FontRenderer();
	public volatile boolean field_71425_J = true;
	private final TextureManager textureManager = new TextureManager();
	private final SoundHandler soundHandler = new SoundHandler();

	/** Opens the window; the launcher builds the world. */
	public Minecraft(File gameDir, int width, int height) throws LWJGLException {
		theMinecraft = this;
		field_71412_D = gameDir;
		field_71443_c = width;
		field_71440_d = height;
		Display.setDisplayMode(new DisplayMode(width, height));
		Display.setTitle("Minecraft 1.7.10");
		Display.create();
		// The pointer starts over the window, as the game centres it when it releases the mouse; with no window
		// manager the X server sends key events to the window under the pointer.
		Mouse.setCursorPosition(width / 2, height / 2);
	}

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public SoundHandler func_147118_V() {
		return soundHandler;
	}

	private int guiWidth() {
		return field_71443_c / GUI_SCALE;
	}

	private int guiHeight() {
		return field_71440_d / GUI_SCALE;
	}

	/** Shows the screen (null: back to the game): the old one is closed, the new one set up and built. */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) {
			KeyBinding.func_74506_a();
			screen.func_146280_a(this, guiWidth(), guiHeight());
		}
	}

	/** One iteration of the game loop: input, screen update, one frame. */
	public void func_71411_J() {
		if (Display.isCloseRequested()) {
			field_71425_J = false;
			return;
		}
		if (field_71462_r != null)
			field_71462_r.func_146269_k();
		if (field_71462_r == null) {
			while (Mouse.next()) {
			}
			while (Keyboard.next()) {
				if (field_71462_r != null) {
					field_71462_r.func_146282_l();
					continue;
				}
				int key = Keyboard.getEventKey();
				boolean down = Keyboard.getEventKeyState();
				if (down) {
					KeyBinding.func_74507_a(key);
					if (key == Keyboard.KEY_ESCAPE)
						field_71425_J = false;
				}
				FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
			}
		}
		if (field_71462_r != null)
			field_71462_r.func_73876_c();

		GL11.glViewport(0, 0, field_71443_c, field_71440_d);
		GL11.glClearColor(0f, 0f, 0f, 1f);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, guiWidth(), guiHeight(), 0, 1000, 3000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0f, 0f, -2000f);
		if (field_71462_r != null) {
			int x = Mouse.getX() * guiWidth() / field_71443_c;
			int y = guiHeight() - Mouse.getY() * guiHeight() / field_71440_d - 1;
			field_71462_r.func_73863_a(x, y, 0f);
		}
		Display.update();
	}
}
