// Stand-in for Minecraft's NetHandlerPlayClient: the vanilla tab list and the server's max players.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayClient
{
	public final List field_147303_b = new ArrayList();
	public int field_147304_c = 20;
}
