// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntitySheep): a sheep (id 91, Sheep).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
	public EntitySheep(World world) {
		super(world);
		setMaxHealth(8);
	}
}
