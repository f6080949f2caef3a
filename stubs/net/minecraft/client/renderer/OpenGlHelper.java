// Stand-in for Minecraft's OpenGlHelper: the blend function is kept as a line in GL11.drawn.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class OpenGlHelper
{
	public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha)
	{
		GL11.drawn.add("blend " + srcColor + "," + dstColor + "," + srcAlpha + "," + dstAlpha);
	}
}
