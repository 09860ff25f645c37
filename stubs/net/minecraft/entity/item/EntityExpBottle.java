// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityExpBottle): a thrown bottle o' enchanting (id 17, ThrownExpBottle).
package net.minecraft.entity.item;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

public class EntityExpBottle extends EntityThrowable {
	public EntityExpBottle(World world) {
		super(world);
	}
}
