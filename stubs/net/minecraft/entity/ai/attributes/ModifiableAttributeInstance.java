// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.ai.attributes.ModifiableAttributeInstance): an attribute value
// with modifiers; operation 0 adds to the base, 1 adds amount times that sum, 2 multiplies by 1 + amount.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private double base;
	private final List<AttributeModifier> modifiers = new ArrayList<AttributeModifier>();

	/**
	 * Minecraft's constructor also takes the attribute map; this one has none.
	 */
	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.base = attribute.func_111110_b();
	}

	public IAttribute func_111123_a() {
		return attribute;
	}

	public double func_111125_b() {
		return base;
	}

	public void func_111128_a(double base) {
		this.base = base;
	}

	public Collection func_111122_c() {
		return new ArrayList<AttributeModifier>(modifiers);
	}

	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.contains(modifier))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.add(modifier);
	}

	public void func_111124_b(AttributeModifier modifier) {
		modifiers.remove(modifier);
	}

	/**
	 * Recomputed on each call, where Minecraft caches it until a change.
	 */
	public double func_111126_e() {
		double sum = base;
		for (AttributeModifier m : modifiers)
			if (m.func_111169_c() == 0)
				sum += m.func_111164_d();
		double value = sum;
		for (AttributeModifier m : modifiers)
			if (m.func_111169_c() == 1)
				value += sum * m.func_111164_d();
		for (AttributeModifier m : modifiers)
			if (m.func_111169_c() == 2)
				value *= 1 + m.func_111164_d();
		return attribute.func_111109_a(value);
	}
}
