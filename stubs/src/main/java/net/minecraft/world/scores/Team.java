// Stand-in for Minecraft: a team of the scoreboard.
package net.minecraft.world.scores;

public abstract class Team {
	public abstract String m_5758_();

	public boolean m_83536_(Team other) {
		return other == this;
	}
}
