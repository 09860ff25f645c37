// Stand-in for Minecraft 1.7.10 (net.minecraft.item.ItemDye): the dyes; here only their firework colours.
package net.minecraft.item;

public class ItemDye {
	/** Firework colour of each dye, 0 (black) to 15 (white). */
	public static final int[] field_150922_c = { 1973019, 11743532, 3887386, 5320730, 2437522, 8073150, 2651799,
			11250603, 4408131, 14188952, 4312372, 14602026, 6719955, 12801229, 15435844, 15790320 };
}
