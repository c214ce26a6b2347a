// Stand-in for Minecraft: where a mob looks; while it is told to look at something, each tick turns its head towards it, no faster than it was told.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob f_24937_;
	protected double f_24941_, f_24942_, f_24943_;
	private float yMaxRotSpeed, xMaxRotAngle;
	private int lookAtCooldown;

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	public void m_24960_(Entity entity, float maxYRotChange, float maxXRotChange) {
		f_24941_ = entity.m_20185_();
		f_24942_ = entity.m_20188_();
		f_24943_ = entity.m_20189_();
		yMaxRotSpeed = maxYRotChange;
		xMaxRotAngle = maxXRotChange;
		lookAtCooldown = 2;
	}

	public void m_8128_() {
		if (lookAtCooldown <= 0)
			return;
		lookAtCooldown--;
		double dx = f_24941_ - f_24937_.m_20185_(), dy = f_24942_ - f_24937_.m_20188_(), dz = f_24943_ - f_24937_.m_20189_();
		f_24937_.m_5616_(rotateTowards(f_24937_.m_6080_(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, yMaxRotSpeed));
		f_24937_.m_146926_(rotateTowards(f_24937_.m_146909_(), (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), xMaxRotAngle));
	}

	private static float rotateTowards(float from, float to, float maxDelta) {
		float delta = ((to - from) % 360 + 540) % 360 - 180;
		return from + Math.max(-maxDelta, Math.min(maxDelta, delta));
	}
}
