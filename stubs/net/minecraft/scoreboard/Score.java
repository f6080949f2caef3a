// Stand-in for Minecraft's Score: a player's points on an objective.
package net.minecraft.scoreboard;

public class Score
{
	public int points;

	public int func_96652_c()
	{
		return this.points;
	}
}
