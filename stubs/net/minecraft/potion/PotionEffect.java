// Stand-in for Minecraft 1.7.10 (net.minecraft.potion.PotionEffect): an effect id with duration (ticks), amplifier
// and the ambient flag.
package net.minecraft.potion;

public class PotionEffect {
	private final int id;
	private final int duration;
	private final int amplifier;
	private final boolean ambient;

	public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
	}

	public int func_76456_a() {
		return id;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	public boolean func_82720_e() {
		return ambient;
	}

	/** The language key of the effect's name. */
	public String func_76453_d() {
		return Potion.field_76425_a[id].func_76393_a();
	}
}
