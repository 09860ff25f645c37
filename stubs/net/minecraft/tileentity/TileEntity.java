// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntity): a block's extra data. It keeps the tags it
// reads and writes them back under its own registered id and its position.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.BlockJukebox;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntity {
	private static final Map<String, Class<? extends TileEntity>> classes = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> ids = new HashMap<Class<? extends TileEntity>, String>();

	static {
		register(TileEntityFurnace.class, "Furnace");
		register(TileEntityChest.class, "Chest");
		register(BlockJukebox.TileEntityJukebox.class, "RecordPlayer");
		register(TileEntityDispenser.class, "Trap");
		register(TileEntityDropper.class, "Dropper");
		register(TileEntitySign.class, "Sign");
		register(TileEntityMobSpawner.class, "MobSpawner");
		register(TileEntityNote.class, "Music");
		register(TileEntityPiston.class, "Piston");
		register(TileEntityBrewingStand.class, "Cauldron");
		register(TileEntityEnchantmentTable.class, "EnchantTable");
		register(TileEntityCommandBlock.class, "Control");
		register(TileEntityBeacon.class, "Beacon");
		register(TileEntitySkull.class, "Skull");
		register(TileEntityHopper.class, "Hopper");
		register(TileEntityComparator.class, "Comparator");
		register(TileEntityFlowerPot.class, "FlowerPot");
	}

	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	/** Every tag read, but id and position. */
	protected NBTTagCompound tags = new NBTTagCompound();

	private static void register(Class<? extends TileEntity> type, String id) {
		classes.put(id, type);
		ids.put(type, id);
	}

	/** Reads position and keeps every other tag. */
	public void func_145839_a(NBTTagCompound from) {
		field_145851_c = from.func_74762_e("x");
		field_145848_d = from.func_74762_e("y");
		field_145849_e = from.func_74762_e("z");
		for (String key : from.func_150296_c())
			if (!key.equals("id") && !key.equals("x") && !key.equals("y") && !key.equals("z"))
				tags.func_74782_a(key, from.func_74781_a(key).func_74737_b());
	}

	/** Writes the registered id, the position and the kept tags. */
	public void func_145841_b(NBTTagCompound to) {
		String id = ids.get(getClass());
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping!");
		to.func_74778_a("id", id);
		to.func_74768_a("x", field_145851_c);
		to.func_74768_a("y", field_145848_d);
		to.func_74768_a("z", field_145849_e);
		for (String key : tags.func_150296_c())
			to.func_74782_a(key, tags.func_74781_a(key).func_74737_b());
	}

	/** A new tile entity of the tags' id, read from them; null for an unknown id. */
	public static TileEntity func_145827_c(NBTTagCompound from) {
		Class<? extends TileEntity> type = classes.get(from.func_74779_i("id"));
		if (type == null)
			return null;
		try {
			TileEntity tileEntity = type.newInstance();
			tileEntity.func_145839_a(from);
			return tileEntity;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
