/*
 * Base for tile entity editors: subclasses supply save, the edited tile entity and its block id;
 * metadata defaults to 0.
 */
package person.mister.auw.tileEntity;

import net.minecraft.tileentity.TileEntity;

import person.mister.auw.GuiWithTextBoxes;

public abstract class GuiEditTileEntity extends GuiWithTextBoxes {
	public abstract void save();
	public abstract TileEntity getTileEntity();
	public abstract int getBlockID();
	public int getMetadata() {
		return 0;
	}
}
