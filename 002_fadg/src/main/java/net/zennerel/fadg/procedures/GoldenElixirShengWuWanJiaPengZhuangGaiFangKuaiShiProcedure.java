/*
 * Gives an entity two MobEffectInstance effects lasting 20 ticks at amplifier 0. A
 * GoldenChimeraEntity gets only these effects. Any other entity is also moved by m_5997_(0, -0.1,
 * 0) and has its persistent "Elixir" value raised by one. A null entity returns at once.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.GoldenChimeraEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GoldenElixirShengWuWanJiaPengZhuangGaiFangKuaiShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof GoldenChimeraEntity) {
			// Each effect is added only to a LivingEntity, and only when m_5776_() on its
			// m_9236_() is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 0));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 0));
		}
		if (!(entity instanceof GoldenChimeraEntity)) {
			entity.m_5997_(0, -0.1, 0);
			// The value is read and then written back plus one, so it builds up across calls: 2.0
			// becomes 3.0.
			entity.getPersistentData().m_128347_("Elixir", (entity.getPersistentData().m_128459_("Elixir") + 1));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 0));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 0));
		}
	}
}
