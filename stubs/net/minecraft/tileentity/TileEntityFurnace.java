// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityFurnace): the furnace's tile entity (id Furnace);
// burn and cook progress come from its BurnTime and CookTime tags.
package net.minecraft.tileentity;

public class TileEntityFurnace extends TileEntity {
	/** Whether fuel is burning. */
	public boolean func_145950_i() {
		return tags.func_74765_d("BurnTime") > 0;
	}

	/** Burn time left, scaled to 0..scale of a fuel lasting 200 ticks. */
	public int func_145955_e(int scale) {
		return tags.func_74765_d("BurnTime") * scale / 200;
	}

	/** Cook progress, scaled to 0..scale of the 200 ticks an item takes. */
	public int func_145953_d(int scale) {
		return tags.func_74765_d("CookTime") * scale / 200;
	}
}
