// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.EntityLiving): a mob.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	/** Head yaw. */
	public float field_70759_as;

	public EntityLiving(World world) {
		super(world);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16);
	}
}
