// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityMinecartFurnace): a minecart with furnace (id 44, MinecartFurnace).
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityMinecartFurnace extends EntityMinecart {
	public EntityMinecartFurnace(World world) {
		super(world);
	}
}
