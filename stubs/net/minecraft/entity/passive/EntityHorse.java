// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.passive.EntityHorse): a horse (id 100, EntityHorse).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityHorse extends EntityAnimal {
	public EntityHorse(World world) {
		super(world);
		setMaxHealth(20);
	}

	/** Horse type: 0 horse, 1 donkey, 2 mule, 3 zombie, 4 skeleton. */
	public int func_110265_bP() {
		return tags.func_74762_e("Type");
	}

	/** Whether it carries a chest. */
	public boolean func_110261_ca() {
		return tags.func_74767_n("ChestedHorse");
	}

	/** Whether it can carry a chest (donkeys and mules). */
	public boolean func_110229_cs() {
		return func_110265_bP() == 1 || func_110265_bP() == 2;
	}
}
