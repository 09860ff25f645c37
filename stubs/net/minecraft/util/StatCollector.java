// Stand-in for Minecraft 1.7.10 (net.minecraft.util.StatCollector): translation; with no language files a key
// translates to itself.
package net.minecraft.util;

public class StatCollector {
	public static String func_74838_a(String key) {
		return key;
	}
}
