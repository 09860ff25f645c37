// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagIntArray): the int array tag (id 11).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
	int[] data;

	public NBTTagIntArray(int[] data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 11;
	}

	public NBTBase func_74737_b() {
		return new NBTTagIntArray(data.clone());
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (int i : data)
			out.writeInt(i);
	}

	/**
	 * The count is not checked here, while the game first charges 32 bits per element to its size
	 * tracker.
	 */
	void read(DataInput in, int depth) throws IOException {
		data = new int[in.readInt()];
		for (int i = 0; i < data.length; i++)
			data[i] = in.readInt();
	}

	public boolean equals(Object o) {
		return o instanceof NBTTagIntArray && Arrays.equals(data, ((NBTTagIntArray) o).data);
	}

	public String toString() {
		StringBuilder s = new StringBuilder("[");
		for (int i = 0; i < data.length; i++)
			s.append(i == 0 ? "" : ",").append(data[i]);
		return s.append("]").toString();
	}
}
