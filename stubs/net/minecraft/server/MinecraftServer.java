// Stand-in for Minecraft's server: only its list of online players.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer
{
	private static final MinecraftServer SERVER = new MinecraftServer();
	private final ServerConfigurationManager manager = new ServerConfigurationManager();

	public static MinecraftServer func_71276_C()
	{
		return SERVER;
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return this.manager;
	}
}
