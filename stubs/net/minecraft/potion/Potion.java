// Stand-in for Minecraft 1.7.10 (net.minecraft.potion.Potion): the potion effect types by id (1 to 23) and their
// language keys.
package net.minecraft.potion;

public class Potion {
	public static final Potion[] field_76425_a = new Potion[32];

	static {
		String[] names = { "moveSpeed", "moveSlowdown", "digSpeed", "digSlowDown", "damageBoost", "heal", "harm", "jump",
				"confusion", "regeneration", "resistance", "fireResistance", "waterBreathing", "invisibility", "blindness",
				"nightVision", "hunger", "weakness", "poison", "wither", "healthBoost", "absorption", "saturation" };
		for (int i = 0; i < names.length; i++)
			field_76425_a[i + 1] = new Potion("potion." + names[i]);
	}

	private final String name;

	private Potion(String name) {
		this.name = name;
	}

	/** The language key of the effect's name. */
	public String func_76393_a() {
		return name;
	}

	/** The effect's duration as minutes:seconds. */
	public static String func_76389_a(PotionEffect effect) {
		int seconds = effect.func_76459_b() / 20;
		return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
	}
}
