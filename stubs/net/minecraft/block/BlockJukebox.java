// Stand-in for Minecraft 1.7.10 (net.minecraft.block.BlockJukebox): the jukebox block and its tile entity
// (id RecordPlayer).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;

public class BlockJukebox extends Block {
	protected BlockJukebox() {
		super("Jukebox", Material.field_151575_d, BlockJukebox.TileEntityJukebox.class);
	}

	/** Keeps Record and RecordItem as read. */
	public static class TileEntityJukebox extends TileEntity {
	}
}
