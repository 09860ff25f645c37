// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntitySilverfish): a silverfish (id 60, Silverfish).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySilverfish extends EntityLiving {
	public EntitySilverfish(World world) {
		super(world);
		setMaxHealth(8);
	}
}
