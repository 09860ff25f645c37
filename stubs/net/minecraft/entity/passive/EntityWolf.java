// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntityWolf): a wolf (id 95, Wolf).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityWolf extends EntityAnimal {
	public EntityWolf(World world) {
		super(world);
		setMaxHealth(8);
	}
}
