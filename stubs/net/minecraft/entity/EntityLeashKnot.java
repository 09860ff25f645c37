// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.EntityLeashKnot): a leash knot on a fence (id 8, LeashKnot).
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityLeashKnot extends EntityHanging {
	public EntityLeashKnot(World world) {
		super(world);
	}

	public EntityLeashKnot(World world, int x, int y, int z) {
		super(world, x, y, z);
		func_70107_b(x + 0.5, y + 0.5, z + 0.5);
	}

	/** The knot of the world on that block, or null. */
	public static EntityLeashKnot func_110130_b(World world, int x, int y, int z) {
		for (Object o : world.func_72872_a(EntityLeashKnot.class, AxisAlignedBB.func_72330_a(x - 1, y - 1, z - 1, x + 1, y + 1, z + 1))) {
			EntityLeashKnot knot = (EntityLeashKnot) o;
			if (knot.tags.func_74762_e("TileX") == x && knot.tags.func_74762_e("TileY") == y && knot.tags.func_74762_e("TileZ") == z)
				return knot;
		}
		return null;
	}
}
