// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityPigZombie): a zombie pigman (id 57, PigZombie).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie {
	public EntityPigZombie(World world) {
		super(world);
		setMaxHealth(20);
	}
}
