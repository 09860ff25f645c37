// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntitySign): a sign's tile entity (id Sign); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntitySign extends TileEntity {
}
