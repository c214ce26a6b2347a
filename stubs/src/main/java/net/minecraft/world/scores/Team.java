// Stand-in for Minecraft: a team of the scoreboard.
package net.minecraft.world.scores;

public abstract class Team {
	public abstract String m_5758_();
}
