// Stand-in for Minecraft 1.7.10 (net.minecraft.util.Vec3Pool): pool of vectors; only its type is used.
package net.minecraft.util;

public class Vec3Pool {
}
