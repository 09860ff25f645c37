// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntityVillager): a villager (id 120, Villager).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityVillager extends EntityLiving {
	public EntityVillager(World world) {
		super(world);
		setMaxHealth(20);
	}
}
