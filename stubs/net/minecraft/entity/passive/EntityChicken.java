// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntityChicken): a chicken (id 93, Chicken).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
	public EntityChicken(World world) {
		super(world);
		setMaxHealth(4);
	}
}
