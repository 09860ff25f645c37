// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntitySkeleton): a skeleton (id 51, Skeleton).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLiving {
	public EntitySkeleton(World world) {
		super(world);
		setMaxHealth(20);
	}
}
