// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityWitch): a witch (id 66, Witch).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityWitch extends EntityLiving {
	public EntityWitch(World world) {
		super(world);
		setMaxHealth(26);
	}
}
