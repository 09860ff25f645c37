// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityItem): a dropped item (id 1, Item).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	public EntityItem(World world) {
		super(world);
	}
}
