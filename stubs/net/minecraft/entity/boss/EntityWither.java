// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.boss.EntityWither): the wither (id 64, WitherBoss).
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityWither extends EntityLiving {
	public EntityWither(World world) {
		super(world);
		setMaxHealth(300);
	}
}
