// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntitySquid): a squid (id 94, Squid).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySquid extends EntityLiving {
	public EntitySquid(World world) {
		super(world);
		setMaxHealth(10);
	}
}
