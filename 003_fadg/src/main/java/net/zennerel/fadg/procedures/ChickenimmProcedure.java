/*
 * Returns at once for null; otherwise hands SPORE to m_21195_ when m_21023_ finds it on a living
 * entity, and zeroes the persistent value Elixir when it is at least 1.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.init.FadgModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ChickenimmProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(FadgModMobEffects.SPORE.get())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(FadgModMobEffects.SPORE.get());
		}
		if (entity.getPersistentData().m_128459_("Elixir") >= 1) {
			entity.getPersistentData().m_128347_("Elixir", 0);
		}
	}
}
