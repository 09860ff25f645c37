// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityDispenser): the dispenser's tile entity (id Trap); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityDispenser extends TileEntity {
}
