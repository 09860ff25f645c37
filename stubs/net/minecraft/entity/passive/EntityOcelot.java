// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntityOcelot): an ocelot (id 98, Ozelot).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityOcelot extends EntityAnimal {
	public EntityOcelot(World world) {
		super(world);
		setMaxHealth(10);
	}
}
