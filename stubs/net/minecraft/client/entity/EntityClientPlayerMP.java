// Stand-in for Minecraft's EntityClientPlayerMP: the client's player and its connection.
package net.minecraft.client.entity;

import net.minecraft.client.network.NetHandlerPlayClient;

public class EntityClientPlayerMP extends AbstractClientPlayer
{
	public final NetHandlerPlayClient field_71174_a = new NetHandlerPlayClient();
}
