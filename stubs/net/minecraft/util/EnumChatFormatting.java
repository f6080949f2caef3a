// Stand-in for Minecraft's EnumChatFormatting: a colour prints as its formatting code.
package net.minecraft.util;

public enum EnumChatFormatting
{
	YELLOW('e');

	private final char code;

	EnumChatFormatting(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + this.code;
	}
}
