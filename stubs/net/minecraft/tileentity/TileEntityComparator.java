// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityComparator): the comparator's tile entity (id Comparator); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityComparator extends TileEntity {
}
