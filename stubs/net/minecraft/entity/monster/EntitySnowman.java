// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntitySnowman): a snow golem (id 97, SnowMan).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySnowman extends EntityLiving {
	public EntitySnowman(World world) {
		super(world);
		setMaxHealth(4);
	}
}
