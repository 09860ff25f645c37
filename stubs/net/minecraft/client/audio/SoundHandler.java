// Stand-in for Minecraft 1.7.10 (net.minecraft.client.audio.SoundHandler): plays sounds (sound is not rebuilt: no-op).
package net.minecraft.client.audio;

public class SoundHandler {
	public void func_147682_a(PositionedSoundRecord sound) {
	}
}
