// Stand-in for Minecraft's Gui: rectangles are kept as lines in GL11.drawn.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class Gui
{
	public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");
	protected float field_73735_i;

	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
		GL11.drawn.add("rect " + left + "," + top + " to " + right + "," + bottom + " color " + Integer.toHexString(color));
	}

	/**
	 * textureWidth and textureHeight are ignored here; the game divides u, v and the sizes by
	 * them.
	 */
	public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float textureWidth, float textureHeight)
	{
		GL11.drawn.add("texture " + u + "," + v + " " + uWidth + "x" + vHeight + " at " + x + "," + y + " " + width + "x" + height);
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
		GL11.drawn.add("texture " + u + "," + v + " " + width + "x" + height + " at " + x + "," + y + " z " + this.field_73735_i);
	}
}
