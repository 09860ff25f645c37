// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityPiston): a moving piston's tile entity (id Piston); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityPiston extends TileEntity {
}
