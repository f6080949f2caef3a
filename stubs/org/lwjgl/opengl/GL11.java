// Stand-in for LWJGL's GL11 and the renderer: nothing is rasterised; each call is kept as one line in drawn.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public final class GL11
{
	public static final int GL_ZERO = 0;
	public static final int GL_ONE = 1;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_ALPHA_TEST = 3008;
	public static final int GL_BLEND = 3042;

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
