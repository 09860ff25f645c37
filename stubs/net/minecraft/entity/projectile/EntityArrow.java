// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.projectile.EntityArrow): an arrow (id 10, Arrow).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
	public EntityArrow(World world) {
		super(world);
	}
}
