// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityBoat): a boat (id 41, Boat).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
	public EntityBoat(World world) {
		super(world);
	}
}
