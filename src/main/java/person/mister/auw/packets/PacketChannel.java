/*
 * Sends mod packets to the server and dispatches incoming ones on the channel named here.
 * sendToServer writes the class's index and then the packet's own bytes. On arrival, the
 * registered event handlers read the index, make an empty packet of that class, fill it with
 * readBytes, and run executeServer or executeClient. Client and server must build the channel with
 * the same classes in the same order, or an index names a different class.
 */
package person.mister.auw.packets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

/**
 * Carries IPackets over Forge's event-driven channel. Each packet goes as one discriminator byte,
 * the index of its class in the list given here, followed by the packet's own bytes.
 */
public class PacketChannel {

	private final String name;
	private final FMLEventChannel channel;
	private final List<Class<? extends IPacket>> packets;

	public PacketChannel(String name, Class<? extends IPacket>... packets) {
		this.name = name;
		this.packets = Arrays.asList(packets);
		channel = NetworkRegistry.INSTANCE.newEventDrivenChannel(name);
		// Registering this object is what lets the two @SubscribeEvent methods receive this
		// channel's packets.
		channel.register(this);
	}

	public void sendToServer(IPacket packet) {
		ByteBuf bytes = Unpooled.buffer();
		// The index of the packet's class in the list becomes the discriminator.
		bytes.writeByte(packets.indexOf(packet.getClass()));
		packet.writeBytes(bytes);
		channel.sendToServer(new FMLProxyPacket(bytes, name));
	}

	/**
	 * The payload is consumed in the order sendToServer wrote it: one index byte first, then the
	 * packet's fields.
	 */
	private IPacket read(ByteBuf bytes) throws Exception {
		IPacket packet = packets.get(bytes.readByte()).newInstance();
		packet.readBytes(bytes);
		return packet;
	}

	@SubscribeEvent
	public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) throws Exception {
		// The packet runs with the player held by the server-side handler of the connection it
		// came in on.
		read(event.packet.payload()).executeServer(event.handler.field_147369_b);
	}

	@SubscribeEvent
	public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) throws Exception {
		// On the client the packet runs with the local client's player.
		read(event.packet.payload()).executeClient(Minecraft.func_71410_x().field_71439_g);
	}
}
