// Stand-in for Minecraft 1.7.10 (net.minecraft.world.biome.BiomeGenBase): a biome; only its type is used.
package net.minecraft.world.biome;

public class BiomeGenBase {
}
