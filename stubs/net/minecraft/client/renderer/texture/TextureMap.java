// Stand-in for Minecraft 1.7.10 (net.minecraft.client.renderer.texture.TextureMap): the block texture atlas' location.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
