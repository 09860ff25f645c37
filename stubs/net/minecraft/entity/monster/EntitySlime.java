// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntitySlime): a slime (id 55, Slime).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving {
	public EntitySlime(World world) {
		super(world);
		setMaxHealth(1);
	}

	/** The slime's size: its Size tag plus one. */
	public int func_70809_q() {
		return tags.func_74762_e("Size") + 1;
	}
}
