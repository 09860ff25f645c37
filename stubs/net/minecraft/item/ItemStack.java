// Stand-in for Minecraft 1.7.10 (net.minecraft.item.ItemStack): an item, count, damage and tag; its NBT form is
// id (short), Count (byte), Damage (short) and tag.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public NBTTagCompound field_77990_d;
	private Item item;
	private int count;
	private int damage;

	public ItemStack(Block block, int count, int damage) {
		this(Item.func_150898_a(block), count, damage);
	}

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count, int damage) {
		this.item = item;
		this.count = count;
		this.damage = damage;
	}

	private ItemStack() {
	}

	public void func_77982_d(NBTTagCompound tag) {
		field_77990_d = tag;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tags) {
		tags.func_74777_a("id", (short) Item.func_150891_b(item));
		tags.func_74774_a("Count", (byte) count);
		tags.func_74777_a("Damage", (short) damage);
		if (field_77990_d != null)
			tags.func_74782_a("tag", field_77990_d);
		return tags;
	}

	/** The stack the tags hold, or null for an empty compound or an unknown id. */
	public static ItemStack func_77949_a(NBTTagCompound tags) {
		ItemStack stack = new ItemStack();
		stack.item = Item.func_150899_d(tags.func_74765_d("id"));
		if (stack.item == null)
			return null;
		stack.count = tags.func_74771_c("Count");
		stack.damage = Math.max(0, tags.func_74765_d("Damage"));
		if (tags.func_150297_b("tag", 10))
			stack.field_77990_d = tags.func_74775_l("tag");
		return stack;
	}

	/** Whether both are null, or hold the same item, count, damage and tag. */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a == null || b == null)
			return a == b;
		return a.item == b.item && a.count == b.count && a.damage == b.damage
				&& (a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d));
	}

	/** The custom name (display.Name) or the item's name. */
	public String func_82833_r() {
		NBTTagCompound display = field_77990_d == null ? null : field_77990_d.func_74775_l("display");
		if (display != null && display.func_150297_b("Name", 8))
			return display.func_74779_i("Name");
		return item.func_77653_i(this);
	}

	/** Tooltip lines: the display name, and for a firework star its explosion. */
	public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
		List<String> lines = new ArrayList<String>();
		lines.add(func_82833_r());
		if (item instanceof ItemFireworkCharge && field_77990_d != null && field_77990_d.func_150297_b("Explosion", 10))
			ItemFireworkCharge.func_150902_a(field_77990_d.func_74775_l("Explosion"), lines);
		return lines;
	}
}
