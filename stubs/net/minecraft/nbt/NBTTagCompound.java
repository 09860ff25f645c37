// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagCompound): the compound tag (id 10), named tags with typed
// getters that give the game's defaults (0, "", empty compound or list) for missing keys.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keys keep insertion order here, so write and toString list them in that order, while the
	 * game's compound holds a HashMap whose order differs.
	 */
	private Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

	public byte func_74732_a() {
		return 10;
	}

	public Set<String> func_150296_c() {
		return map.keySet();
	}

	public void func_74782_a(String key, NBTBase tag) {
		map.put(key, tag);
	}

	public void func_74774_a(String key, byte value) {
		map.put(key, new NBTTagByte(value));
	}

	public void func_74777_a(String key, short value) {
		map.put(key, new NBTTagShort(value));
	}

	public void func_74768_a(String key, int value) {
		map.put(key, new NBTTagInt(value));
	}

	public void func_74772_a(String key, long value) {
		map.put(key, new NBTTagLong(value));
	}

	public void func_74776_a(String key, float value) {
		map.put(key, new NBTTagFloat(value));
	}

	public void func_74780_a(String key, double value) {
		map.put(key, new NBTTagDouble(value));
	}

	public void func_74778_a(String key, String value) {
		map.put(key, new NBTTagString(value));
	}

	public void func_74783_a(String key, int[] value) {
		map.put(key, new NBTTagIntArray(value));
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	/** The tag itself, or null. */
	public NBTBase func_74781_a(String key) {
		return map.get(key);
	}

	public boolean func_74764_b(String key) {
		return map.containsKey(key);
	}

	/** Whether the key holds a tag of that type; type 99 stands for any number. */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = map.get(key);
		if (tag == null)
			return false;
		return tag.func_74732_a() == type || type == 99 && tag instanceof NBTBase.NBTPrimitive;
	}

	public void func_82580_o(String key) {
		map.remove(key);
	}

	private Number number(String key) {
		return func_150297_b(key, 99) ? ((NBTBase.NBTPrimitive) map.get(key)).num() : Integer.valueOf(0);
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public long func_74763_f(String key) {
		return number(key).longValue();
	}

	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? ((NBTTagString) map.get(key)).data : "";
	}

	public int[] func_74759_k(String key) {
		return func_150297_b(key, 11) ? ((NBTTagIntArray) map.get(key)).data : new int[0];
	}

	/** The stored compound itself, or a new empty one. */
	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound) map.get(key) : new NBTTagCompound();
	}

	/** The stored list itself, or a new empty list when there is none or its elements are of another type. */
	public NBTTagList func_150295_c(String key, int type) {
		if (!func_150297_b(key, 9))
			return new NBTTagList();
		NBTTagList list = (NBTTagList) map.get(key);
		return list.func_74745_c() > 0 && list.func_150303_d() != type ? new NBTTagList() : list;
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : map.entrySet())
			copy.map.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : map.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	/**
	 * Only nesting depth is limited here, while the game's read also charges every tag to a size
	 * tracker and fails once its byte budget is spent.
	 */
	void read(DataInput in, int depth) throws IOException {
		if (depth > 512)
			throw new IOException("NBT nested too deep");
		map = new LinkedHashMap<String, NBTBase>();
		byte type;
		while ((type = in.readByte()) != 0) {
			String key = in.readUTF();
			NBTBase tag = NBTBase.create(type);
			if (tag == null)
				throw new IOException("Unknown tag type " + type);
			tag.read(in, depth + 1);
			map.put(key, tag);
		}
	}

	/**
	 * equals is overridden without hashCode here, so equal compounds may hash differently, while
	 * the game's compound hashes its type and map.
	 */
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
	}

	public String toString() {
		StringBuilder s = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : map.entrySet())
			s.append(s.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
		return s.append('}').toString();
	}
}
