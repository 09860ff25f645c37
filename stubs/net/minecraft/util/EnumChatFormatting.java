// Stand-in for Minecraft 1.7.10 (net.minecraft.util.EnumChatFormatting): chat colours, each written as the section
// sign and its code.
package net.minecraft.util;

public enum EnumChatFormatting {
	DARK_BLUE('1'), DARK_GREEN('2'), DARK_RED('4'), BLUE('9'), RED('c');

	private final char code;

	private EnumChatFormatting(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
