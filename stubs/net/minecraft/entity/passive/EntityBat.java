// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntityBat): a bat (id 65, Bat).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityBat extends EntityLiving {
	public EntityBat(World world) {
		super(world);
		setMaxHealth(6);
	}
}
