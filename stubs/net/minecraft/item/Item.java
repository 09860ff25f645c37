// Stand-in for Minecraft 1.7.10 (net.minecraft.item.Item): an item type and the registry of item ids; every
// registered block (but air) has an item of the same id.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;

public class Item {
	private static final Map<Integer, Item> byId = new HashMap<Integer, Item>();

	static {
		for (int id = 1; id < 256; id++)
			if (Block.func_149729_e(id) != null)
				new Item(id, Block.func_149729_e(id).func_149732_F());
		new Item(261, "Bow");
		new Item(283, "Golden Sword");
		new Item(373, "Potion");
		new Item(401, "Firework Rocket");
		new ItemFireworkCharge(402, "Firework Star");
		for (int id = 256; id <= 2267; id = id == 422 ? 2256 : id + 1)
			if (!byId.containsKey(id))
				new Item(id, "Item " + id);
	}

	private final int id;
	private final String name;

	protected Item(int id, String name) {
		this.id = id;
		this.name = name;
		byId.put(id, this);
	}

	/** The item of that id, or null. */
	public static Item func_150899_d(int id) {
		return byId.get(id);
	}

	public static int func_150891_b(Item item) {
		return item.id;
	}

	/** The item of a block, or null. */
	public static Item func_150898_a(Block block) {
		int id = Block.func_149682_b(block);
		return id > 0 ? byId.get(id) : null;
	}

	/** The item's name (readable English, there are no language files). */
	public String func_77653_i(ItemStack stack) {
		return name;
	}
}
