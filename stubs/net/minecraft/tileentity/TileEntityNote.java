// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityNote): the note block's tile entity (id Music); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityNote extends TileEntity {
}
