// Stand-in for Forge/FML (cpw.mods.fml.common.event.FMLInitializationEvent): the init loading event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
