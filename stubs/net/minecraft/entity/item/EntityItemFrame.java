// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityItemFrame): an item frame (id 18, ItemFrame).
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.world.World;

public class EntityItemFrame extends EntityHanging {
	public EntityItemFrame(World world) {
		super(world);
	}
}
