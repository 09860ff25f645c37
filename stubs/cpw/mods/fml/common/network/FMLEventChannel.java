// Stand-in for Forge/FML (cpw.mods.fml.common.network.FMLEventChannel): an event-driven channel. Client and integrated
// server share one process and one world, so a packet sent to the server reaches the channel's handlers at once.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class FMLEventChannel {
	private final String name;
	private final EventBus bus = new EventBus();

	FMLEventChannel(String name) {
		this.name = name;
	}

	public void register(Object handler) {
		bus.register(handler);
	}

	/** Delivers a copy of the payload as a ServerCustomPacketEvent from a server player standing where the client player is, with its permission level. */
	public void sendToServer(FMLProxyPacket packet) {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP player = new EntityPlayerMP(mc.field_71441_e);
		EntityPlayer client = mc.field_71439_g;
		if (client != null) {
			player.field_70165_t = client.field_70165_t;
			player.field_70163_u = client.field_70163_u;
			player.field_70161_v = client.field_70161_v;
			player.field_70177_z = client.field_70177_z;
			player.field_70125_A = client.field_70125_A;
			player.field_71093_bK = client.field_71093_bK;
			player.permissionLevel = client.permissionLevel;
		}
		FMLProxyPacket copy = new FMLProxyPacket(packet.payload().copy(), name);
		bus.post(new FMLNetworkEvent.ServerCustomPacketEvent(copy, new NetHandlerPlayServer(player)));
	}
}
