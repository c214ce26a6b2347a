// Stand-in for Minecraft: a goal to swim up in water (no physics here, so it never runs).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	public FloatGoal(Mob mob) {
	}

	public boolean m_8036_() {
		return false;
	}
}
