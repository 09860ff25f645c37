// Stand-in for Forge/FML (cpw.mods.fml.common.network.NetworkRegistry): creates named network channels.
package cpw.mods.fml.common.network;

public enum NetworkRegistry {
	INSTANCE;

	public FMLEventChannel newEventDrivenChannel(String name) {
		return new FMLEventChannel(name);
	}
}
