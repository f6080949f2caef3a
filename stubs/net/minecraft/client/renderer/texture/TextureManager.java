// Stand-in for Minecraft's TextureManager: binding is kept as a line in GL11.drawn.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureManager
{
	public void func_110577_a(ResourceLocation location)
	{
		GL11.drawn.add("bind " + location);
	}
}
