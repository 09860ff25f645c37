// Stand-in for Minecraft 1.7.10 (net.minecraft.util.Facing): block offsets of the six sides
// (0 down, 1 up, 2 north -z, 3 south +z, 4 west -x, 5 east +x).
package net.minecraft.util;

public class Facing {
	public static final int[] field_71586_b = { 0, 0, 0, 0, -1, 1 };
	public static final int[] field_71587_c = { -1, 1, 0, 0, 0, 0 };
	public static final int[] field_71585_d = { 0, 0, -1, 1, 0, 0 };
}
