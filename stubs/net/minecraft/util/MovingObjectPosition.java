// Stand-in for Minecraft 1.7.10 (net.minecraft.util.MovingObjectPosition): what a ray hit, here a block face.
package net.minecraft.util;

public class MovingObjectPosition {
	public MovingObjectPosition.MovingObjectType field_72313_a;
	/** Block x, y, z and side (0 to 5) of a block hit. */
	public int field_72311_b;
	public int field_72312_c;
	public int field_72309_d;
	public int field_72310_e;

	public MovingObjectPosition(int x, int y, int z, int side) {
		field_72313_a = MovingObjectPosition.MovingObjectType.BLOCK;
		field_72311_b = x;
		field_72312_c = y;
		field_72309_d = z;
		field_72310_e = side;
	}

	public static enum MovingObjectType {
		BLOCK;
	}
}
