// Stand-in for Minecraft 1.7.10 (net.minecraft.item.ItemFireworkCharge): the firework star, and the readable lines
// of a firework explosion.
package net.minecraft.item;

import java.util.List;
import net.minecraft.nbt.NBTTagCompound;

public class ItemFireworkCharge extends Item {
	private static final String[] SHAPES = { "Small Ball", "Large Ball", "Star-shaped", "Creeper-shaped", "Burst" };
	private static final String[] COLORS = { "Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "Light Gray",
			"Gray", "Pink", "Lime", "Yellow", "Light Blue", "Magenta", "Orange", "White" };

	ItemFireworkCharge(int id, String name) {
		super(id, name);
	}

	/** Adds the explosion's lines: shape, colours, fade colours, then Trail and Twinkle when set. */
	@SuppressWarnings("unchecked")
	public static void func_150902_a(NBTTagCompound explosion, List lines) {
		byte type = explosion.func_74771_c("Type");
		// Shape and colour names are fixed English here, while the game looks them up in its
		// language files, so its lines follow the chosen language.
		lines.add(type >= 0 && type < SHAPES.length ? SHAPES[type] : "Unknown Shape");
		int[] colors = explosion.func_74759_k("Colors");
		if (colors.length > 0)
			lines.add(colorNames(colors));
		int[] fades = explosion.func_74759_k("FadeColors");
		if (fades.length > 0)
			lines.add("Fade to " + colorNames(fades));
		if (explosion.func_74767_n("Trail"))
			lines.add("Trail");
		if (explosion.func_74767_n("Flicker"))
			lines.add("Twinkle");
	}

	private static String colorNames(int[] colors) {
		StringBuilder s = new StringBuilder();
		for (int color : colors) {
			String name = "Custom";
			for (int i = 0; i < 16; i++)
				if (ItemDye.field_150922_c[i] == color)
					name = COLORS[i];
			s.append(s.length() > 0 ? ", " : "").append(name);
		}
		return s.toString();
	}
}
