// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.projectile.EntityFireball): a fireball.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
	public EntityFireball(World world) {
		super(world);
	}
}
