// Stand-in for Forge 1.7.10 (net.minecraftforge.common.util.ForgeDirection): a block side; only its type is used.
package net.minecraftforge.common.util;

public enum ForgeDirection {
}
