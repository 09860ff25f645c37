// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityEnderChest): the ender chest's tile entity (id EnderChest); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityEnderChest extends TileEntity {
}
