// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityIronGolem): an iron golem (id 99, VillagerGolem).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityIronGolem extends EntityLiving {
	public EntityIronGolem(World world) {
		super(world);
		setMaxHealth(100);
	}
}
