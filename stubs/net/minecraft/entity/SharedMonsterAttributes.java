// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.SharedMonsterAttributes): the common attributes and the NBT
// list form of an attribute map (Name, Base, Modifiers of Name, Amount, Operation, UUIDMost, UUIDLeast).
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20, 0, Double.MAX_VALUE);
	public static final IAttribute field_111265_b = new RangedAttribute("generic.followRange", 32, 0, 2048);
	public static final IAttribute field_111266_c = new RangedAttribute("generic.knockbackResistance", 0, 0, 1);
	/**
	 * Only these four attributes are defined. The game's generic.attackDamage is not here.
	 */
	public static final IAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.7, 0, Double.MAX_VALUE);

	/** The map as an NBT list. */
	public static NBTTagList func_111257_a(BaseAttributeMap map) {
		NBTTagList list = new NBTTagList();
		for (Object o : map.func_111146_a()) {
			IAttributeInstance instance = (IAttributeInstance) o;
			NBTTagCompound tags = new NBTTagCompound();
			tags.func_74778_a("Name", instance.func_111123_a().func_111108_a());
			tags.func_74780_a("Base", instance.func_111125_b());
			if (!instance.func_111122_c().isEmpty()) {
				NBTTagList modifiers = new NBTTagList();
				for (Object m : instance.func_111122_c()) {
					AttributeModifier modifier = (AttributeModifier) m;
					NBTTagCompound mod = new NBTTagCompound();
					mod.func_74778_a("Name", modifier.func_111166_b());
					mod.func_74780_a("Amount", modifier.func_111164_d());
					mod.func_74768_a("Operation", modifier.func_111169_c());
					mod.func_74772_a("UUIDMost", modifier.func_111167_a().getMostSignificantBits());
					mod.func_74772_a("UUIDLeast", modifier.func_111167_a().getLeastSignificantBits());
					modifiers.func_74742_a(mod);
				}
				tags.func_74782_a("Modifiers", modifiers);
			}
			list.func_74742_a(tags);
		}
		return list;
	}

	/** Reads the list into the map's attributes of the same names; unknown names are skipped. */
	public static void func_151475_a(BaseAttributeMap map, NBTTagList list) {
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tags = list.func_150305_b(i);
			IAttributeInstance instance = map.func_111152_a(tags.func_74779_i("Name"));
			if (instance == null) {
				System.err.println("Ignoring unknown attribute '" + tags.func_74779_i("Name") + "'");
				continue;
			}
			instance.func_111128_a(tags.func_74769_h("Base"));
			NBTTagList modifiers = tags.func_150295_c("Modifiers", 10);
			for (int j = 0; j < modifiers.func_74745_c(); j++) {
				NBTTagCompound mod = modifiers.func_150305_b(j);
				AttributeModifier modifier = new AttributeModifier(new UUID(mod.func_74763_f("UUIDMost"), mod.func_74763_f("UUIDLeast")),
						mod.func_74779_i("Name"), mod.func_74769_h("Amount"), mod.func_74762_e("Operation"));
				instance.func_111124_b(modifier);
				instance.func_111121_a(modifier);
			}
		}
	}
}
