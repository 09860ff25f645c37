// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagEnd): the end tag (id 0) closing a compound.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase {
	public byte func_74732_a() {
		return 0;
	}

	public NBTBase func_74737_b() {
		return new NBTTagEnd();
	}

	void write(DataOutput out) {
	}

	void read(DataInput in, int depth) {
	}

	public String toString() {
		return "END";
	}
}
