// Stand-in for Minecraft: where a mob wants to move (no physics here).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}
}
