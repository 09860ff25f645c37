// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityMinecartEmpty): a rideable minecart (id 42, MinecartRideable).
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityMinecartEmpty extends EntityMinecart {
	public EntityMinecartEmpty(World world) {
		super(world);
	}
}
