// Stand-in for Forge/FML (cpw.mods.fml.common.gameevent.InputEvent): input events posted on FML's bus by the game loop.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	/** Posted for each keyboard event while no screen is open, after the key bindings were updated. */
	public static class KeyInputEvent extends InputEvent {
	}
}
