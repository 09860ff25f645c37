// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagDouble): the double tag (id 6).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
	private double data;

	public NBTTagDouble(double data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 6;
	}

	public NBTBase func_74737_b() {
		return new NBTTagDouble(data);
	}

	Number num() {
		return data;
	}

	void write(DataOutput out) throws IOException {
		out.writeDouble(data);
	}

	/**
	 * Nothing is size-tracked here, while the game's read charges 64 bits first.
	 */
	void read(DataInput in, int depth) throws IOException {
		data = in.readDouble();
	}

	public String toString() {
		return "" + data + "d";
	}
}
