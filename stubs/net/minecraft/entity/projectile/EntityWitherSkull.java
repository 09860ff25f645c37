// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.projectile.EntityWitherSkull): a wither skull (id 19, WitherSkull).
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntityWitherSkull extends EntityFireball {
	public EntityWitherSkull(World world) {
		super(world);
	}
}
