// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntityPig): a pig (id 90, Pig).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityPig extends EntityAnimal {
	public EntityPig(World world) {
		super(world);
		setMaxHealth(10);
	}
}
