/*
 * Creates the mod's network channel and registers the client-side player list message; channel
 * stays null until init runs.
 */
package com.renlara.tabmod.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class NetworkManager
{
	public static SimpleNetworkWrapper channel;

	public static void init()
	{
		channel = NetworkRegistry.INSTANCE.newSimpleChannel("tabmod");
		// Discriminator 0 with Side.CLIENT means this message is handled only on clients.
		channel.registerMessage(PlayerListMessage.Handler.class, PlayerListMessage.class, 0, Side.CLIENT);
	}
}
