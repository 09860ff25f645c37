package person.mister.auw;

import net.minecraft.client.gui.GuiButton;

/**
 * The 20×20 arrow button that turns the favourites page: ">" forward, "<" back.
 */
public class GuiButtonMoreItems extends GuiButton {

	public GuiButtonMoreItems(int id, int x, int y, boolean forward) {
		super(id, x, y, 20, 20, forward ? ">" : "<");
	}

}
