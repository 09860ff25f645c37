// Stand-in for Forge/FML (cpw.mods.fml.common.event.FMLPreInitializationEvent): the pre-init loading event.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File configFile;

	public FMLPreInitializationEvent(File gameDir, String modid) {
		this.configFile = new File(new File(gameDir, "config"), modid + ".cfg");
	}

	/** <game folder>/config/<modid>.cfg */
	public File getSuggestedConfigurationFile() {
		return configFile;
	}
}
