// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityFlowerPot): the flower pot's tile entity
// (id FlowerPot).
package net.minecraft.tileentity;

import net.minecraft.item.Item;

public class TileEntityFlowerPot extends TileEntity {
	/** Sets the potted item (Item, its id) and its data (Data). */
	public void func_145964_a(Item item, int data) {
		tags.func_74768_a("Item", item == null ? 0 : Item.func_150891_b(item));
		tags.func_74768_a("Data", data);
	}
}
