// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityGiantZombie): a giant (id 53, Giant).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGiantZombie extends EntityLiving {
	public EntityGiantZombie(World world) {
		super(world);
		setMaxHealth(100);
	}
}
