// Stand-in for Minecraft: a goal that targets the nearest living entity of a class within the mob's follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_;
	protected LivingEntity f_26050_;

	private final java.util.function.Predicate<LivingEntity> selector;

	/**
	 * The interval, sight and reach arguments are ignored, so each check searches and finds
	 * targets through walls, where the game checks these.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, java.util.function.Predicate<LivingEntity> selector) {
		super(mob);
		this.f_26048_ = targetType;
		this.selector = selector;
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, 10, mustSee, mustReach, null);
	}

	public boolean m_8036_() {
		if (f_26135_.m_5448_() != null)
			return false;
		double range = f_26135_.m_21204_().m_22171_(Attributes.f_22277_) ? f_26135_.m_21133_(Attributes.f_22277_) : 16;
		f_26050_ = f_26135_.m_9236_().m_6249_(f_26135_, f_26135_.m_20191_().m_82400_(range), e -> f_26048_.isInstance(e) && e.m_6084_() && (selector == null || selector.test((LivingEntity) e))).stream()
				.map(e -> (LivingEntity) e).min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
		return f_26050_ != null;
	}

	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
	}
}
