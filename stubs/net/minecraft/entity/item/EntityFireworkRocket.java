// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityFireworkRocket): a firework rocket (id 22, FireworksRocketEntity).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFireworkRocket extends Entity {
	public EntityFireworkRocket(World world) {
		super(world);
	}
}
