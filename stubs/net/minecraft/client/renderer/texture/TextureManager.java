// Stand-in for Minecraft 1.7.10 (net.minecraft.client.renderer.texture.TextureManager): binds textures (not rebuilt: no-op).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation location) {
	}
}
