// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.monster.EntityCaveSpider): a cave spider (id 59, CaveSpider).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCaveSpider extends EntitySpider {
	public EntityCaveSpider(World world) {
		super(world);
		setMaxHealth(12);
	}
}
