// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityZombie): a zombie (id 54, Zombie).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityZombie extends EntityLiving {
	public EntityZombie(World world) {
		super(world);
		setMaxHealth(20);
	}
}
