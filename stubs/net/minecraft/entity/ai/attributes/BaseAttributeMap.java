// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.ai.attributes.BaseAttributeMap): an entity's attributes by name.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseAttributeMap {
	protected final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

	/** The instance of that attribute name, or null. */
	public IAttributeInstance func_111152_a(String name) {
		return byName.get(name);
	}

	/** Adds the attribute and returns its new instance. */
	public abstract IAttributeInstance func_111150_b(IAttribute attribute);

	public Collection func_111146_a() {
		return byName.values();
	}
}
