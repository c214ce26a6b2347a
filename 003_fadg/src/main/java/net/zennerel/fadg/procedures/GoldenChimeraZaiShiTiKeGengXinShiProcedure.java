/*
 * Removes the SPORE effect, which Elixir4Procedure's Saya branch applies, from a living entity
 * that has it; null and non-living entities are left alone.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.init.FadgModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GoldenChimeraZaiShiTiKeGengXinShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(FadgModMobEffects.SPORE.get()) : false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(FadgModMobEffects.SPORE.get());
		}
	}
}
