// Stand-in for Minecraft 1.7.10 (net.minecraft.client.main.Main): the launcher. It opens the game, loads the mod class
// as FML does, builds a small world with one tile-entity block in front of the player and runs the game loop; on
// quitting it prints every tile entity of the world as NBT text.
// Usage: Main <mod class> <block id>, e.g. Main person.mister.auw.BaseMod 61
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class Main {
	public static void main(String[] args) throws Exception {
		Minecraft mc = start(args[0], Integer.parseInt(args[1]));
		while (mc.field_71425_J)
			mc.func_71411_J();
		for (Object te : mc.field_71441_e.field_147482_g) {
			NBTTagCompound tags = new NBTTagCompound();
			((TileEntity) te).func_145841_b(tags);
			System.out.println(tags.toString());
		}
		Display.destroy();
	}

	/**
	 * First call: opens the game, builds the world and loads the mod. Later calls: close any open screen, drop
	 * pending input, rebuild the world with the new block and return the same running game (the mod stays loaded).
	 */
	public static Minecraft start(String modClass, int blockId) throws Exception {
		Minecraft mc = Minecraft.func_71410_x();
		boolean first = mc == null;
		if (first) {
			String dir = System.getProperty("auw.gameDir");
			File gameDir = dir != null ? new File(dir) : new File("run");
			gameDir.mkdirs();
			mc = new Minecraft(gameDir, 854, 480);
		} else {
			mc.func_147108_a(null);
			while (Mouse.next()) {
			}
			while (Keyboard.next()) {
			}
			KeyBinding.func_74506_a();
		}
		World world = new World();
		world.func_147465_d(0, 64, 2, Block.func_149729_e(blockId), 0, 3);
		EntityPlayer player = new EntityPlayer(world);
		player.field_70165_t = 0.5;
		player.field_70163_u = 64;
		player.field_70161_v = 0.5;
		player.field_70177_z = 0f;
		player.field_70125_A = 0f;
		world.func_72838_d(player);
		mc.field_71441_e = world;
		mc.field_71439_g = player;
		mc.field_71476_x = new MovingObjectPosition(0, 64, 2, 2);
		mc.field_71425_J = true;
		if (first)
			loadMod(Class.forName(modClass), mc.field_71412_D);
		return mc;
	}

	/** As FML: a new instance into the @Mod.Instance fields, then the @Mod.EventHandler methods with pre-init, then init. */
	private static void loadMod(Class<?> c, File gameDir) throws Exception {
		Mod mod = c.getAnnotation(Mod.class);
		Object instance = c.newInstance();
		for (Field f : c.getDeclaredFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class)) {
				f.setAccessible(true);
				f.set(Modifier.isStatic(f.getModifiers()) ? null : instance, instance);
			}
		}
		Object[] events = { new FMLPreInitializationEvent(gameDir, mod.modid()), new FMLInitializationEvent() };
		for (Object event : events) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
						&& m.getParameterTypes()[0] == event.getClass()) {
					m.setAccessible(true);
					m.invoke(instance, event);
				}
			}
		}
	}
}
