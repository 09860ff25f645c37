// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.ai.attributes.IAttributeInstance): an entity's value of one
// attribute: base value plus modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;

public interface IAttributeInstance {
	IAttribute func_111123_a();

	double func_111125_b();

	void func_111128_a(double base);

	/** A copy of the modifiers. */
	Collection func_111122_c();

	void func_111121_a(AttributeModifier modifier);

	void func_111124_b(AttributeModifier modifier);

	/** The base value with every modifier applied. */
	double func_111126_e();
}
