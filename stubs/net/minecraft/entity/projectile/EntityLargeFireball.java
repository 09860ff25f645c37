// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.projectile.EntityLargeFireball): a ghast's fireball (id 12, Fireball).
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntityLargeFireball extends EntityFireball {
	public EntityLargeFireball(World world) {
		super(world);
	}
}
