// Stand-in for Minecraft: a goal to run off when hurt, freezing or burning; a burning mob heads for water nearby (no pathfinding here, navigation keeps where it wants to go).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
	protected final PathfinderMob f_25684_;
	protected final double f_25685_;
	protected double f_25686_, f_25687_, f_25688_;

	public PanicGoal(PathfinderMob mob, double speedModifier) {
		this.f_25684_ = mob;
		this.f_25685_ = speedModifier;
	}

	public boolean m_8036_() {
		if (!m_202729_())
			return false;
		if (f_25684_.m_6060_()) {
			BlockPos water = m_198172_(5);
			if (water != null) {
				f_25686_ = water.m_123341_();
				f_25687_ = water.m_123342_();
				f_25688_ = water.m_123343_();
				return true;
			}
		}
		// Any offset within 5 blocks across and 4 up or down is taken, even inside blocks, where
		// the game picks a random reachable position.
		f_25686_ = f_25684_.m_20185_() + f_25684_.m_217043_().m_188503_(11) - 5;
		f_25687_ = f_25684_.m_20186_() + f_25684_.m_217043_().m_188503_(9) - 4;
		f_25688_ = f_25684_.m_20189_() + f_25684_.m_217043_().m_188503_(11) - 5;
		return true;
	}

	protected boolean m_202729_() {
		return f_25684_.m_21188_() != null || f_25684_.m_146888_() >= 140 || f_25684_.m_6060_();
	}

	protected BlockPos m_198172_(int range) {
		BlockPos pos = f_25684_.m_20183_();
		BlockPos nearest = null;
		double best = Double.MAX_VALUE;
		for (int dx = -range; dx <= range; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -range; dz <= range; dz++) {
					BlockPos at = pos.m_7918_(dx, dy, dz);
					double dist = dx * dx + dy * dy + dz * dz;
					if (dist < best && f_25684_.m_9236_().m_6425_(at).m_205070_(FluidTags.f_13131_)) {
						best = dist;
						nearest = at;
					}
				}
			}
		}
		return nearest;
	}

	public void m_8056_() {
		f_25684_.m_21573_().m_26519_(f_25686_, f_25687_, f_25688_, f_25685_);
	}

	public boolean m_8045_() {
		return !f_25684_.m_21573_().m_26571_();
	}
}
