// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityCreeper): a creeper (id 50, Creeper).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLiving {
	public EntityCreeper(World world) {
		super(world);
		setMaxHealth(20);
	}
}
