// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagByte): the byte tag (id 1).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase.NBTPrimitive {
	private byte data;

	public NBTTagByte(byte data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 1;
	}

	public NBTBase func_74737_b() {
		return new NBTTagByte(data);
	}

	Number num() {
		return data;
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(data);
	}

	/**
	 * Nothing is size-tracked here, while the game's read charges 8 bits to a size tracker first.
	 */
	void read(DataInput in, int depth) throws IOException {
		data = in.readByte();
	}

	public String toString() {
		return "" + data + "b";
	}
}
