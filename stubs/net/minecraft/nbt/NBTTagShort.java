// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagShort): the short tag (id 2).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase.NBTPrimitive {
	private short data;

	public NBTTagShort(short data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 2;
	}

	public NBTBase func_74737_b() {
		return new NBTTagShort(data);
	}

	Number num() {
		return data;
	}

	void write(DataOutput out) throws IOException {
		out.writeShort(data);
	}

	/**
	 * Nothing is size-tracked here, while the game's read charges 16 bits first.
	 */
	void read(DataInput in, int depth) throws IOException {
		data = in.readShort();
	}

	public String toString() {
		return "" + data + "s";
	}
}
