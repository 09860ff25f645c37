// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityEnderman): an enderman (id 58, Enderman).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityEnderman extends EntityLiving {
	public EntityEnderman(World world) {
		super(world);
		setMaxHealth(40);
	}
}
