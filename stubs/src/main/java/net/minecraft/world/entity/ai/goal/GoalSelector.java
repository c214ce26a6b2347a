// Stand-in for Minecraft: a mob's goals by priority; each tick the goals that can run, run.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private record WrappedGoal(int priority, Goal goal) {
	}

	private final List<WrappedGoal> goals = new ArrayList<>();
	private final Set<Goal> running = new LinkedHashSet<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(WrappedGoal::priority));
	}

	/**
	 * Goal flags never hold a goal back here, so every goal that can run does, where the game lets
	 * only one goal per flag run.
	 */
	public void m_25373_() {
		for (WrappedGoal w : goals) {
			Goal g = w.goal();
			if (running.contains(g)) {
				if (!g.m_8045_()) {
					g.m_8041_();
					running.remove(g);
				}
			} else if (g.m_8036_()) {
				g.m_8056_();
				running.add(g);
			}
		}
		for (Goal g : new ArrayList<>(running))
			g.m_8037_();
	}
}
