// Stand-in for Minecraft 1.7.10 (net.minecraft.client.settings.KeyBinding): a named key whose presses the game loop counts.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	/** Registered bindings, updated by the game loop from keyboard events. */
	public static final List<KeyBinding> field_74516_a = new ArrayList<KeyBinding>();

	private int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	/** A press of keyCode: counts one more press on each binding of that key. */
	public static void func_74507_a(int keyCode) {
		for (KeyBinding k : field_74516_a)
			if (k.keyCode == keyCode)
				k.pressTime++;
	}

	/** Releases every binding (when a screen opens). */
	public static void func_74506_a() {
		for (KeyBinding k : field_74516_a) {
			k.pressTime = 0;
		}
	}

	public int func_151463_i() {
		return keyCode;
	}

	/** True once for each counted press. */
	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}
}
