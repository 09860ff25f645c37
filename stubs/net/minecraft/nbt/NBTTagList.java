// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagList): the list tag (id 9); every element has the same type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private List<NBTBase> list = new ArrayList<NBTBase>();
	/** Element type, 0 while the list is empty. */
	private byte type = 0;

	public byte func_74732_a() {
		return 9;
	}

	/** The element type. */
	public int func_150303_d() {
		return type;
	}

	/** Appends a tag; a tag of another type than the elements is not added. */
	public void func_74742_a(NBTBase tag) {
		if (type == 0)
			type = tag.func_74732_a();
		else if (type != tag.func_74732_a())
			return;
		list.add(tag);
	}

	/** Removes and returns the element at i. */
	public NBTBase func_74744_a(int i) {
		return list.remove(i);
	}

	public int func_74745_c() {
		return list.size();
	}

	/** The compound at i, or an empty compound. */
	public NBTTagCompound func_150305_b(int i) {
		return i >= 0 && i < list.size() && type == 10 ? (NBTTagCompound) list.get(i) : new NBTTagCompound();
	}

	/** The double at i, or 0. */
	public double func_150309_d(int i) {
		return i >= 0 && i < list.size() && type == 6 ? ((NBTTagDouble) list.get(i)).num().doubleValue() : 0;
	}

	/** The float at i, or 0. */
	public float func_150308_e(int i) {
		return i >= 0 && i < list.size() && type == 5 ? ((NBTTagFloat) list.get(i)).func_150288_h() : 0;
	}

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.type = type;
		for (NBTBase tag : list)
			copy.list.add(tag.func_74737_b());
		return copy;
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(list.isEmpty() ? 0 : type);
		out.writeInt(list.size());
		for (NBTBase tag : list)
			tag.write(out);
	}

	void read(DataInput in, int depth) throws IOException {
		if (depth > 512)
			throw new IOException("NBT nested too deep");
		type = in.readByte();
		int size = in.readInt();
		list = new ArrayList<NBTBase>();
		for (int i = 0; i < size; i++) {
			NBTBase tag = NBTBase.create(type);
			if (tag == null)
				throw new IOException("Unknown tag type " + type);
			tag.read(in, depth + 1);
			list.add(tag);
		}
	}

	public boolean equals(Object o) {
		return o instanceof NBTTagList && type == ((NBTTagList) o).type && list.equals(((NBTTagList) o).list);
	}

	public String toString() {
		StringBuilder s = new StringBuilder("[");
		for (NBTBase tag : list)
			s.append(tag).append(',');
		return s.append(']').toString();
	}
}
