// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityGhast): a ghast (id 56, Ghast).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGhast extends EntityLiving {
	public EntityGhast(World world) {
		super(world);
		setMaxHealth(10);
	}
}
