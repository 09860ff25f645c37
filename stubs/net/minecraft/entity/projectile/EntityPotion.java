// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.projectile.EntityPotion): a thrown potion (id 16, ThrownPotion).
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntityPotion extends EntityThrowable {
	public EntityPotion(World world) {
		super(world);
	}
}
