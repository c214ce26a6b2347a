/*
 * Gives a living entity a timed effect on each call while the REPENTANCE game rule is below 1,
 * skipping entities that already carry that effect.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ScytheApostlesZaiShiTiKeGengXinShiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A rule value of 0 qualifies, while 1 or more turns this off; the last check keeps the
		// effect from being applied on the client side.
		if (world.m_6106_().m_5470_().m_46215_(FadgModGameRules.REPENTANCE) < 1 && !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19605_)) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1, false, false));
	}
}
