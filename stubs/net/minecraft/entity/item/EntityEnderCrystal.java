// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityEnderCrystal): an ender crystal (id 200, EnderCrystal).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity {
	public EntityEnderCrystal(World world) {
		super(world);
	}
}
