// Stand-in for Minecraft's WorldClient: only its scoreboard.
package net.minecraft.client.multiplayer;

import net.minecraft.scoreboard.Scoreboard;

public class WorldClient
{
	private final Scoreboard scoreboard = new Scoreboard();

	public Scoreboard func_96441_U()
	{
		return this.scoreboard;
	}
}
