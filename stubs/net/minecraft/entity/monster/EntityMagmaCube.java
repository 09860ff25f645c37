// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityMagmaCube): a magma cube (id 62, LavaSlime).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityMagmaCube extends EntitySlime {
	public EntityMagmaCube(World world) {
		super(world);
	}
}
