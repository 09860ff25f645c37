// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityBeacon): the beacon's tile entity (id Beacon); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityBeacon extends TileEntity {
}
