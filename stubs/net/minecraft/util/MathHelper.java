// Stand-in for Minecraft 1.7.10 (net.minecraft.util.MathHelper): math helpers.
package net.minecraft.util;

public class MathHelper {
	/** The greatest int not above the value. */
	public static int func_76128_c(double value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}
}
