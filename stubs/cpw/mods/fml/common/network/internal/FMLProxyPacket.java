// Stand-in for Forge/FML (cpw.mods.fml.common.network.internal.FMLProxyPacket): a custom payload on a named channel.
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

public class FMLProxyPacket {
	private final ByteBuf payload;

	public FMLProxyPacket(ByteBuf payload, String channel) {
		this.payload = payload;
	}

	public ByteBuf payload() {
		return payload;
	}
}
