// Stand-in for Forge 1.7.10 (net.minecraftforge.common.util.ForgeDirection): the six block sides and UNKNOWN.
package net.minecraftforge.common.util;

public enum ForgeDirection {
	DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN;
}
