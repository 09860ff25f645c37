// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntitySpider): a spider (id 52, Spider).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySpider extends EntityLiving {
	public EntitySpider(World world) {
		super(world);
		setMaxHealth(16);
	}
}
