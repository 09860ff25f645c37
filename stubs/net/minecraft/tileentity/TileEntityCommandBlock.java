// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityCommandBlock): the command block's tile entity (id Control); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityCommandBlock extends TileEntity {
}
