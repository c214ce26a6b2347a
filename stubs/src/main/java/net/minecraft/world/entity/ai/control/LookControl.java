// Stand-in for Minecraft: where a mob looks.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob f_24937_;
	protected double f_24941_, f_24942_, f_24943_;

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	public void m_24960_(Entity entity, float maxYRotChange, float maxXRotChange) {
		f_24941_ = entity.m_20185_();
		f_24942_ = entity.m_20188_();
		f_24943_ = entity.m_20189_();
	}
}
