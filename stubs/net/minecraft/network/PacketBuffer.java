// Stand-in for Minecraft 1.7.10 (net.minecraft.network.PacketBuffer): a packet's byte buffer with NBT read/write.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public int readInt() {
		return buf.readInt();
	}

	public ByteBuf writeInt(int value) {
		return buf.writeInt(value);
	}

	/** Writes a short byte count and the compound's NBT bytes (uncompressed); -1 for null. */
	public void func_150786_a(NBTTagCompound tags) throws IOException {
		if (tags == null) {
			buf.writeShort(-1);
			return;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CompressedStreamTools.func_74800_a(tags, new DataOutputStream(bytes));
		buf.writeShort(bytes.size());
		buf.writeBytes(bytes.toByteArray());
	}

	/** Reads what func_150786_a wrote; null for the length -1. */
	public NBTTagCompound func_150793_b() throws IOException {
		int length = buf.readUnsignedShort();
		if (length == 0xFFFF)
			return null;
		return CompressedStreamTools.func_74794_a(new ByteBufInputStream(buf.readSlice(length)));
	}
}
