// Stand-in for Minecraft: teams, objectives and scores.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new LinkedHashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();
	private final Map<String, Objective> objectives = new LinkedHashMap<>();
	private final Map<Objective, Map<String, Score>> scores = new HashMap<>();

	public PlayerTeam m_83489_(String name) {
		return teams.get(name);
	}

	public PlayerTeam m_83492_(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam team = new PlayerTeam(this, name);
		teams.put(name, team);
		return team;
	}

	public boolean m_6546_(String player, PlayerTeam team) {
		PlayerTeam old = teamsByPlayer.get(player);
		if (old != null)
			old.players.remove(player);
		teamsByPlayer.put(player, team);
		team.players.add(player);
		return true;
	}

	public PlayerTeam m_83500_(String player) {
		return teamsByPlayer.get(player);
	}

	public Objective m_83477_(String name) {
		return objectives.get(name);
	}

	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective objective = new Objective(this, name, criteria, displayName, renderType);
		objectives.put(name, objective);
		return objective;
	}

	public Score m_83471_(String player, Objective objective) {
		return scores.computeIfAbsent(objective, o -> new HashMap<>()).computeIfAbsent(player, p -> new Score());
	}
}
