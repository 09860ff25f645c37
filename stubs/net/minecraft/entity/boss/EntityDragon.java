// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.boss.EntityDragon): the ender dragon (id 63, EnderDragon).
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving {
	public EntityDragon(World world) {
		super(world);
		setMaxHealth(200);
	}
}
