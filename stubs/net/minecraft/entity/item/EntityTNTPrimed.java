// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityTNTPrimed): primed TNT (id 20, PrimedTnt).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
	public EntityTNTPrimed(World world) {
		super(world);
	}
}
