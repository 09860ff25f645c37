// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.ai.attributes.IAttribute): an attribute type, by name.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	/** The default base value. */
	double func_111110_b();

	/** The value kept within the attribute's range. */
	double func_111109_a(double value);
}
