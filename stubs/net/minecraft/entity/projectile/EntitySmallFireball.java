// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.projectile.EntitySmallFireball): a blaze's fireball (id 13, SmallFireball).
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntitySmallFireball extends EntityFireball {
	public EntitySmallFireball(World world) {
		super(world);
	}
}
