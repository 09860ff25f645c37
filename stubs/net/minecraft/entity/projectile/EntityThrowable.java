// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.projectile.EntityThrowable): a thrown entity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
	public EntityThrowable(World world) {
		super(world);
	}
}
