// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityDropper): the dropper's tile entity (id Dropper); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityDropper extends TileEntityDispenser {
}
