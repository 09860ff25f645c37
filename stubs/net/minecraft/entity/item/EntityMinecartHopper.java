// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityMinecartHopper): a minecart with hopper (id 46, MinecartHopper).
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityMinecartHopper extends EntityMinecart {
	public EntityMinecartHopper(World world) {
		super(world);
	}
}
