// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityBlaze): a blaze (id 61, Blaze).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityBlaze extends EntityLiving {
	public EntityBlaze(World world) {
		super(world);
		setMaxHealth(20);
	}
}
