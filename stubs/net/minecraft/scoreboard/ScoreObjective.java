// Stand-in for Minecraft's ScoreObjective.
package net.minecraft.scoreboard;

public class ScoreObjective
{
	private final Scoreboard scoreboard;

	/**
	 * Minecraft's constructor also takes a name and criteria.
	 */
	public ScoreObjective(Scoreboard scoreboard)
	{
		this.scoreboard = scoreboard;
	}

	public Scoreboard func_96682_a()
	{
		return this.scoreboard;
	}
}
