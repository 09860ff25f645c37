// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntityMooshroom): a mooshroom (id 96, MushroomCow).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityMooshroom extends EntityCow {
	public EntityMooshroom(World world) {
		super(world);
		setMaxHealth(10);
	}
}
