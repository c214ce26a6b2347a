// Stand-in for Minecraft: a goal to follow the owner (no pathfinding here, so it never runs).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
	}

	public boolean m_8036_() {
		return false;
	}
}
