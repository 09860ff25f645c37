// Stand-in for Minecraft 1.7.10 (net.minecraft.nbt.CompressedStreamTools): reads and writes a compound as the
// unnamed root tag of the game's binary NBT format (uncompressed here).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools {
	public static void func_74800_a(NBTTagCompound tags, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		tags.write(out);
	}

	public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
		if (in.readByte() != 10)
			throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		NBTTagCompound tags = new NBTTagCompound();
		tags.read(in, 0);
		return tags;
	}
}
