// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityEnderEye): an eye of ender in flight (id 15, EyeOfEnderSignal).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnderEye extends Entity {
	public EntityEnderEye(World world) {
		super(world);
	}
}
