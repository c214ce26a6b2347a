// Stand-in for Minecraft: a named team and its members.
package net.minecraft.world.scores;

import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerTeam extends Team {
	private final String name;
	final Set<String> players = new LinkedHashSet<>();

	public PlayerTeam(Scoreboard scoreboard, String name) {
		this.name = name;
	}

	public String m_5758_() {
		return name;
	}
}
