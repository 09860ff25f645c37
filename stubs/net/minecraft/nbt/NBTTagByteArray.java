// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagByteArray): the byte array tag (id 7).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
	byte[] data;

	public NBTTagByteArray(byte[] data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 7;
	}

	public NBTBase func_74737_b() {
		return new NBTTagByteArray(data.clone());
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(data.length);
		out.write(data);
	}

	/**
	 * The length is not checked here, while the game first charges 8 bits per byte to its size
	 * tracker.
	 */
	void read(DataInput in, int depth) throws IOException {
		data = new byte[in.readInt()];
		in.readFully(data);
	}

	public boolean equals(Object o) {
		return o instanceof NBTTagByteArray && Arrays.equals(data, ((NBTTagByteArray) o).data);
	}

	public String toString() {
		return "[" + data.length + " bytes]";
	}
}
