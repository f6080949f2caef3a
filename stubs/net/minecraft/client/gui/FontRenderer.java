// Stand-in for Minecraft's FontRenderer: 6 pixels a character, formatting codes none; text is kept as a line in GL11.drawn.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer
{
	public int func_78256_a(String text)
	{
		return 6 * text.replaceAll("\u00a7.", "").length();
	}

	public void func_78261_a(String text, int x, int y, int color)
	{
		GL11.drawn.add("text \"" + text + "\" at " + x + "," + y + " color " + Integer.toHexString(color));
	}
}
