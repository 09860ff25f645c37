// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityEnchantmentTable): the enchanting table's tile entity (id EnchantTable); keeps its tags as read.
package net.minecraft.tileentity;

public class TileEntityEnchantmentTable extends TileEntity {
}
