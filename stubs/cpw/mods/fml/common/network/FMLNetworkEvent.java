// Stand-in for Forge/FML (cpw.mods.fml.common.network.FMLNetworkEvent): events an event-driven channel posts to its handlers.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.network.NetHandlerPlayServer;

public class FMLNetworkEvent extends Event {
	/** A packet that arrived on the server; handler.field_147369_b is the sending player. */
	public static class ServerCustomPacketEvent extends FMLNetworkEvent {
		public final FMLProxyPacket packet;
		public final NetHandlerPlayServer handler;

		public ServerCustomPacketEvent(FMLProxyPacket packet, NetHandlerPlayServer handler) {
			this.packet = packet;
			this.handler = handler;
		}
	}

	/** A packet that arrived on the client. */
	public static class ClientCustomPacketEvent extends FMLNetworkEvent {
		public final FMLProxyPacket packet;

		public ClientCustomPacketEvent(FMLProxyPacket packet) {
			this.packet = packet;
		}
	}
}
