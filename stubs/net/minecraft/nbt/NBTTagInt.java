// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagInt): the int tag (id 3).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase.NBTPrimitive {
	private int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 3;
	}

	public NBTBase func_74737_b() {
		return new NBTTagInt(data);
	}

	Number num() {
		return data;
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(data);
	}

	/**
	 * Nothing is size-tracked here, while the game's read charges 32 bits first.
	 */
	void read(DataInput in, int depth) throws IOException {
		data = in.readInt();
	}

	public String toString() {
		return "" + data + "";
	}
}
