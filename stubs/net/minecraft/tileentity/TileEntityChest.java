// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityChest): the chest's tile entity (id Chest); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntity {
}
