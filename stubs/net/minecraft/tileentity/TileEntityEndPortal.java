// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityEndPortal): the end portal's tile entity (id Airportal); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityEndPortal extends TileEntity {
}
