// Stand-in for Minecraft 1.7.10 (net.minecraft.util.ResourceLocation): a resource name (textures and sounds are not
// rebuilt, so nothing reads it).
package net.minecraft.util;

public class ResourceLocation {
	public ResourceLocation(String name) {
	}
}
