// Stand-in for Minecraft's Scoreboard: objectives by display slot, teams by player, scores.
package net.minecraft.scoreboard;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Scoreboard
{
	public final Map<Integer, ScoreObjective> displaySlots = new HashMap<>();
	public final Map<String, ScorePlayerTeam> teams = new HashMap<>();
	private final Map<Object, Score> scores = new HashMap<>();

	public ScoreObjective func_96539_a(int slot)
	{
		// Gives null for any slot; Minecraft's throws for slots outside its fixed range.
		return this.displaySlots.get(slot);
	}

	public ScorePlayerTeam func_96509_i(String name)
	{
		return this.teams.get(name);
	}

	public Score func_96529_a(String name, ScoreObjective objective)
	{
		return this.scores.computeIfAbsent(Arrays.asList(name, objective), key -> new Score());
	}
}
