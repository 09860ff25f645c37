// Stand-in for Minecraft 1.7.10 (net.minecraft.block.Block): a block type, the registry of block ids, and the
// tile entity a block carries.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.*;
import net.minecraft.world.World;

public class Block {
	private static final Map<Integer, Block> byId = new HashMap<Integer, Block>();
	private static final Map<Block, Integer> ids = new HashMap<Block, Integer>();

	static {
		Material rock = Material.field_151576_e, wood = Material.field_151575_d, iron = Material.field_151573_f;
		Material circuits = Material.field_151594_q, piston = Material.field_76233_E;
		register(0, new Block("air", Material.field_151579_a, null));
		register(1, new Block("Stone", rock, null));
		register(23, new Block("Dispenser", rock, TileEntityDispenser.class));
		register(25, new Block("Note Block", wood, TileEntityNote.class));
		register(33, new Block("Piston", piston, null));
		register(36, new Block("Moving Piston", piston, TileEntityPiston.class));
		register(52, new Block("Monster Spawner", rock, TileEntityMobSpawner.class));
		register(54, new Block("Chest", wood, TileEntityChest.class));
		register(61, new Block("Furnace", rock, TileEntityFurnace.class));
		register(62, new Block("Lit Furnace", rock, TileEntityFurnace.class));
		register(63, new Block("Sign", wood, TileEntitySign.class));
		register(68, new Block("Wall Sign", wood, TileEntitySign.class));
		register(84, new BlockJukebox());
		register(116, new Block("Enchantment Table", rock, TileEntityEnchantmentTable.class));
		register(117, new Block("Brewing Stand", iron, TileEntityBrewingStand.class));
		register(137, new Block("Command Block", iron, TileEntityCommandBlock.class));
		register(138, new Block("Beacon", Material.field_151592_s, TileEntityBeacon.class));
		register(140, new Block("Flower Pot", circuits, TileEntityFlowerPot.class));
		register(144, new Block("Skull", circuits, TileEntitySkull.class));
		register(146, new Block("Trapped Chest", wood, TileEntityChest.class));
		register(149, new Block("Redstone Comparator", circuits, TileEntityComparator.class));
		register(150, new Block("Powered Redstone Comparator", circuits, TileEntityComparator.class));
		register(154, new Block("Hopper", iron, TileEntityHopper.class));
		register(158, new Block("Dropper", rock, TileEntityDropper.class));
		for (int id = 1; id <= 175; id++)
			if (!byId.containsKey(id))
				register(id, new Block("Block " + id, rock, null));
	}

	private final String name;
	private final Material material;
	private final Class<? extends TileEntity> tileEntity;

	protected Block(String name, Material material, Class<? extends TileEntity> tileEntity) {
		this.name = name;
		this.material = material;
		this.tileEntity = tileEntity;
	}

	private static void register(int id, Block block) {
		byId.put(id, block);
		ids.put(block, id);
	}

	/** The block of that id, or null. */
	public static Block func_149729_e(int id) {
		return byId.get(id);
	}

	/** The id of the block, or -1. */
	public static int func_149682_b(Block block) {
		Integer id = ids.get(block);
		return id == null ? -1 : id;
	}

	/** The block's name (readable English, there are no language files). */
	public String func_149732_F() {
		return name;
	}

	public Material func_149688_o() {
		return material;
	}

	/** Render type; none of these blocks is drawn as crossed squares (1) or as a cactus (13). */
	public int func_149645_b() {
		return 0;
	}

	/** Sets the block bounds used to draw it as an item; a full cube here. */
	public void func_149683_g() {
	}

	public boolean hasTileEntity(int meta) {
		return tileEntity != null;
	}

	public TileEntity createTileEntity(World world, int meta) {
		try {
			return tileEntity == null ? null : tileEntity.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
