// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.projectile.EntitySnowball): a snowball (id 11, Snowball).
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntitySnowball extends EntityThrowable {
	public EntitySnowball(World world) {
		super(world);
	}
}
