// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntitySkull): a skull's tile entity (id Skull).
package net.minecraft.tileentity;

public class TileEntitySkull extends TileEntity {
	/** Sets the rotation (Rot, 0 to 15). */
	public void func_145903_a(int rot) {
		tags.func_74774_a("Rot", (byte) (rot & 255));
	}
}
