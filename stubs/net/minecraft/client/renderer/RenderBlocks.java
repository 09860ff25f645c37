// Stand-in for Minecraft 1.7.10 (net.minecraft.client.renderer.RenderBlocks): block renderer (not rebuilt: no-op).
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	public RenderBlocks(IBlockAccess blockAccess) {
	}

	/** Renders the block at x, y, z; nothing is drawn. */
	public boolean func_147769_a(Block block, int x, int y, int z) {
		return false;
	}

	/** Clears an override texture (none is kept). */
	public void func_147771_a() {
	}
}
