// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityDaylightDetector): the daylight detector's tile entity (id DLDetector); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityDaylightDetector extends TileEntity {
}
