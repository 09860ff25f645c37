// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityFallingBlock): a falling block (id 21, FallingSand).
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity {
	public EntityFallingBlock(World world) {
		super(world);
	}

	/** The falling block, from TileID (or the older byte Tile). */
	public Block func_145805_f() {
		return Block.func_149729_e(tags.func_150297_b("TileID", 99) ? tags.func_74762_e("TileID") : tags.func_74771_c("Tile") & 255);
	}
}
