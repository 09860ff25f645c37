// Stand-in for Minecraft 1.7.10 (net.minecraft.client.audio.PositionedSoundRecord): a sound to play (sound is not rebuilt).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord {
	/** A sound without position at the given pitch. */
	public static PositionedSoundRecord func_147674_a(ResourceLocation location, float pitch) {
		return new PositionedSoundRecord();
	}
}
