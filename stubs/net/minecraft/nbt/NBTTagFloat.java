// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagFloat): the float tag (id 5).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
	private float data;

	public NBTTagFloat(float data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 5;
	}

	public NBTBase func_74737_b() {
		return new NBTTagFloat(data);
	}

	Number num() {
		return data;
	}

	void write(DataOutput out) throws IOException {
		out.writeFloat(data);
	}

	/**
	 * Nothing is size-tracked here, while the game's read charges 32 bits first.
	 */
	void read(DataInput in, int depth) throws IOException {
		data = in.readFloat();
	}

	public String toString() {
		return "" + data + "f";
	}
}
