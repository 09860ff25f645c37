// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.EntityHanging): an entity hung on a block (TileX, TileY, TileZ).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityHanging extends Entity {
	public EntityHanging(World world) {
		super(world);
	}

	public EntityHanging(World world, int x, int y, int z) {
		super(world);
		tags.func_74768_a("TileX", x);
		tags.func_74768_a("TileY", y);
		tags.func_74768_a("TileZ", z);
	}
}
