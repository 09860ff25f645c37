// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTBase): base of every NBT tag, with the binary form of the game's NBT format.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	/** The tag type id, 0 to 11. */
	public abstract byte func_74732_a();

	/** A deep copy. */
	public abstract NBTBase func_74737_b();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in, int depth) throws IOException;

	static NBTBase create(byte type) {
		switch (type) {
		case 0: return new NBTTagEnd();
		case 1: return new NBTTagByte((byte) 0);
		case 2: return new NBTTagShort((short) 0);
		case 3: return new NBTTagInt(0);
		case 4: return new NBTTagLong(0);
		case 5: return new NBTTagFloat(0);
		case 6: return new NBTTagDouble(0);
		case 7: return new NBTTagByteArray(new byte[0]);
		case 8: return new NBTTagString("");
		case 9: return new NBTTagList();
		case 10: return new NBTTagCompound();
		case 11: return new NBTTagIntArray(new int[0]);
		default: return null;
		}
	}

	/** The numeric tags (ids 1 to 6). */
	public abstract static class NBTPrimitive extends NBTBase {
		abstract Number num();

		public short func_150289_e() {
			return num().shortValue();
		}

		public float func_150288_h() {
			return num().floatValue();
		}

		public boolean equals(Object o) {
			return o != null && o.getClass() == getClass() && num().equals(((NBTPrimitive) o).num());
		}
	}
}
