// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntityCow): a cow (id 92, Cow).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
	public EntityCow(World world) {
		super(world);
		setMaxHealth(10);
	}
}
