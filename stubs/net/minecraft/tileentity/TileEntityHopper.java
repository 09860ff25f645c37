// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityHopper): the hopper's tile entity (id Hopper); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityHopper extends TileEntity {
}
