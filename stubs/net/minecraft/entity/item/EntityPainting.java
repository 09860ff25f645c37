// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityPainting): a painting (id 9, Painting).
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.world.World;

public class EntityPainting extends EntityHanging {
	public EntityPainting(World world) {
		super(world);
	}
}
