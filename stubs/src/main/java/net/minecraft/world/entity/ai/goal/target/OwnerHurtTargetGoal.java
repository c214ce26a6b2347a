// Stand-in for Minecraft: a goal that targets the entity its owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity found;

	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
		this.tameAnimal = tameAnimal;
	}

	/**
	 * No hurt-time or sitting check is made here, unlike the game's goal.
	 */
	public boolean m_8036_() {
		LivingEntity owner = tameAnimal.m_21824_() ? tameAnimal.m_269323_() : null;
		found = owner == null ? null : owner.m_21214_();
		return found != null && found.m_6084_() && found != f_26135_.m_5448_();
	}

	public void m_8056_() {
		f_26135_.m_6710_(found);
	}
}
