// Stand-in for Forge/FML (cpw.mods.fml.common.eventhandler.Event): base of the events posted on an EventBus.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
