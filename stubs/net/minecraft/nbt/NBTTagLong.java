// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagLong): the long tag (id 4).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase.NBTPrimitive {
	private long data;

	public NBTTagLong(long data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 4;
	}

	public NBTBase func_74737_b() {
		return new NBTTagLong(data);
	}

	Number num() {
		return data;
	}

	void write(DataOutput out) throws IOException {
		out.writeLong(data);
	}

	/**
	 * Nothing is size-tracked here, while the game's read charges 64 bits first.
	 */
	void read(DataInput in, int depth) throws IOException {
		data = in.readLong();
	}

	public String toString() {
		return "" + data + "L";
	}
}
