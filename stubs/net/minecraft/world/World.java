// Stand-in for Minecraft 1.7.10 (net.minecraft.world.World): a plain in-memory world of blocks, metadata, tile
// entities and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class World {
	/** Whether this is the client's copy of the world. */
	public boolean field_72995_K;
	/** Every tile entity in the world. */
	public List field_147482_g = new ArrayList();
	/** Every entity in the world. */
	public List field_72996_f = new ArrayList();
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();

	public World() {
	}

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | (long) z & 0x3FFFFFF;
	}

	/** Sets block and metadata; the old tile entity goes, and a block with a tile entity gets a new one. */
	@SuppressWarnings("unchecked")
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		long key = key(x, y, z);
		field_147482_g.remove(tileEntities.remove(key));
		if (block == null || block == Blocks.field_150350_a) {
			blocks.remove(key);
			metadata.remove(key);
			return true;
		}
		blocks.put(key, block);
		metadata.put(key, meta);
		if (block.hasTileEntity(meta))
			func_147455_a(x, y, z, block.createTileEntity(this, meta));
		return true;
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(key(x, y, z));
	}

	/** Puts a tile entity at x, y, z in place of the old one. */
	@SuppressWarnings("unchecked")
	public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
		long key = key(x, y, z);
		field_147482_g.remove(tileEntities.remove(key));
		if (tileEntity == null)
			return;
		tileEntity.field_145851_c = x;
		tileEntity.field_145848_d = y;
		tileEntity.field_145849_e = z;
		tileEntities.put(key, tileEntity);
		field_147482_g.add(tileEntity);
	}

	/** Marks a block for an update; nothing to do here. */
	public void func_147471_g(int x, int y, int z) {
	}

	/** Entities of that class whose box meets the given one. */
	@SuppressWarnings("unchecked")
	public List func_72872_a(Class type, AxisAlignedBB box) {
		List found = new ArrayList();
		for (Object entity : field_72996_f)
			if (type.isInstance(entity) && ((Entity) entity).field_70121_D.func_72326_a(box))
				found.add(entity);
		return found;
	}

	/** Adds an entity to the world. */
	@SuppressWarnings("unchecked")
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		return true;
	}
}
