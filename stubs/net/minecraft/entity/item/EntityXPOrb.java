// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityXPOrb): an experience orb (id 2, XPOrb).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
	public EntityXPOrb(World world) {
		super(world);
	}
}
