// Stand-in for Minecraft 1.7.10 (net.minecraft.util.MovingObjectPosition): what a ray hit, a block face or an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
	public MovingObjectPosition.MovingObjectType field_72313_a;
	/** Block x, y, z and side (0 to 5) of a block hit. */
	public int field_72311_b;
	public int field_72312_c;
	public int field_72309_d;
	public int field_72310_e;
	/** The entity of an entity hit. */
	public Entity field_72308_g;

	public MovingObjectPosition(int x, int y, int z, int side) {
		field_72313_a = MovingObjectPosition.MovingObjectType.BLOCK;
		field_72311_b = x;
		field_72312_c = y;
		field_72309_d = z;
		field_72310_e = side;
	}

	public MovingObjectPosition(Entity entity) {
		field_72313_a = MovingObjectPosition.MovingObjectType.ENTITY;
		field_72308_g = entity;
	}

	public static enum MovingObjectType {
		MISS, BLOCK, ENTITY;
	}
}
