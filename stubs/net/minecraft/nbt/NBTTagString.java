// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.NBTTagString): the string tag (id 8).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	String data;

	/**
	 * Null is accepted here, while the game's string tag throws IllegalArgumentException for it.
	 */
	public NBTTagString(String data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 8;
	}

	public NBTBase func_74737_b() {
		return new NBTTagString(data);
	}

	void write(DataOutput out) throws IOException {
		out.writeUTF(data);
	}

	void read(DataInput in, int depth) throws IOException {
		data = in.readUTF();
	}

	public boolean equals(Object o) {
		return o instanceof NBTTagString && data.equals(((NBTTagString) o).data);
	}

	public String toString() {
		return "\"" + data + "\"";
	}
}
