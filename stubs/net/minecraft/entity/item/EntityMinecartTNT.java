// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityMinecartTNT): a minecart with TNT (id 45, MinecartTNT).
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityMinecartTNT extends EntityMinecart {
	public EntityMinecartTNT(World world) {
		super(world);
	}
}
