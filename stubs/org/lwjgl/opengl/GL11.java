// Stand-in for LWJGL's GL11 and the renderer: nothing is rasterised; each call is kept as one line in drawn.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public final class GL11
{
	public static final List<String> drawn = new ArrayList<>();

	public static void glColor4f(float red, float green, float blue, float alpha)
	{
		drawn.add("color " + red + "," + green + "," + blue + "," + alpha);
	}

	public static void glEnable(int cap)
	{
		drawn.add("enable " + cap);
	}
}
