// Stand-in for Forge/FML (cpw.mods.fml.client.registry.ClientRegistry): registers key bindings with the game.
package cpw.mods.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	/** Adds the binding to the list the game loop updates from keyboard events. */
	public static void registerKeyBinding(KeyBinding key) {
		if (!KeyBinding.field_74516_a.contains(key))
			KeyBinding.field_74516_a.add(key);
	}
}
