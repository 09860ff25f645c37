// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityMinecartChest): a minecart with chest (id 43, MinecartChest).
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityMinecartChest extends EntityMinecart {
	public EntityMinecartChest(World world) {
		super(world);
	}
}
