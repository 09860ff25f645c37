// Stand-in for Minecraft 1.7.10 (net.minecraft.init.Blocks): the block instances by field.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150350_a = Block.func_149729_e(0); // air
	public static final Block field_150348_b = Block.func_149729_e(1); // stone
	public static final Block field_150367_z = Block.func_149729_e(23); // dispenser
	public static final Block field_150323_B = Block.func_149729_e(25); // note block
	public static final Block field_150331_J = Block.func_149729_e(33); // piston
	public static final Block field_150474_ac = Block.func_149729_e(52); // mob spawner
	public static final Block field_150486_ae = Block.func_149729_e(54); // chest
	public static final Block field_150460_al = Block.func_149729_e(61); // furnace
	public static final Block field_150470_am = Block.func_149729_e(62); // lit furnace
	public static final Block field_150472_an = Block.func_149729_e(63); // standing sign
	public static final Block field_150444_as = Block.func_149729_e(68); // wall sign
	public static final Block field_150421_aI = Block.func_149729_e(84); // jukebox
	public static final Block field_150381_bn = Block.func_149729_e(116); // enchanting table
	public static final Block field_150382_bo = Block.func_149729_e(117); // brewing stand
	public static final Block field_150483_bI = Block.func_149729_e(137); // command block
	public static final Block field_150461_bJ = Block.func_149729_e(138); // beacon
	public static final Block field_150457_bL = Block.func_149729_e(140); // flower pot
	public static final Block field_150465_bP = Block.func_149729_e(144); // skull
	public static final Block field_150455_bV = Block.func_149729_e(149); // comparator
	public static final Block field_150441_bU = Block.func_149729_e(150); // powered comparator
	public static final Block field_150438_bZ = Block.func_149729_e(154); // hopper
	public static final Block field_150409_cd = Block.func_149729_e(158); // dropper
}
