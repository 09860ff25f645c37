// Stand-in for Minecraft 1.7.10 (net.minecraft.init.Items): the item instances by field.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151031_f = Item.func_150899_d(261); // bow
	public static final Item field_151010_B = Item.func_150899_d(283); // golden sword
	public static final Item field_151068_bn = Item.func_150899_d(373); // potion
	public static final Item field_151152_bP = Item.func_150899_d(401); // firework rocket
}
