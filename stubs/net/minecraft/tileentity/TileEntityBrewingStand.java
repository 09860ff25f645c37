// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityBrewingStand): the brewing stand's tile entity
// (id Cauldron).
package net.minecraft.tileentity;

public class TileEntityBrewingStand extends TileEntity {
	/** Brew time left, from the BrewTime tag. */
	public int func_145935_i() {
		return tags.func_74765_d("BrewTime");
	}
}
