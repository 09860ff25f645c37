// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.EntityLivingBase): a living entity with its attribute map
// (written and read as the Attributes list).
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ServersideAttributeMap;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private final BaseAttributeMap attributes = new ServersideAttributeMap();
	private float health;

	public EntityLivingBase(World world) {
		super(world);
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		health = func_110138_aP();
	}

	public BaseAttributeMap func_110140_aT() {
		return attributes;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.func_111152_a(attribute.func_111108_a());
	}

	/** Sets the base value of generic.maxHealth, and the health to it. */
	protected void setMaxHealth(double health) {
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		this.health = (float) health;
	}

	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public UUID func_110124_au() {
		return uuid();
	}

	protected boolean isOwnKey(String key) {
		return super.isOwnKey(key) || key.equals("Attributes") || key.equals("HealF") || key.equals("Health");
	}

	/** Health as a float (HealF) and, rounded up, as the older short Health. */
	protected void writeOwn(NBTTagCompound to) {
		// Only health and attributes are written. The game's hurt, death and attack times,
		// absorption, equipment and effects only pass through as kept tags.
		to.func_74776_a("HealF", health);
		to.func_74777_a("Health", (short) Math.ceil(health));
		to.func_74782_a("Attributes", SharedMonsterAttributes.func_111257_a(attributes));
	}

	protected void readOwn(NBTTagCompound from) {
		if (from.func_150297_b("HealF", 99))
			health = from.func_74760_g("HealF");
		else if (from.func_150297_b("Health", 99))
			health = from.func_74760_g("Health");
		if (from.func_150297_b("Attributes", 9))
			SharedMonsterAttributes.func_151475_a(attributes, from.func_150295_c("Attributes", 10));
	}
}
