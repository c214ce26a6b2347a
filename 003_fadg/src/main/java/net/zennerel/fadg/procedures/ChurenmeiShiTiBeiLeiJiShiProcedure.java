/*
 * Applies a one-shot penalty to an entity: a living entity's attribute base value is halved, then
 * the entity is hurt by a damage source built from the world's damage-type registry.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class ChurenmeiShiTiBeiLeiJiShiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Halve the base max health, then deal damage equal to half the current health
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(Attributes.f_22276_))
			_livingEntity1.m_21051_(Attributes.f_22276_)
					.m_22100_(((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21204_().m_22171_(Attributes.f_22276_))
							? _livEnt7.m_21051_(Attributes.f_22276_).m_22115_()
							: 0) / 2);
		// Health is read after the base value changes, so 12 health yields 6 damage; a non-living
		// entity gets -1 / 2 = -0.5 as the amount.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)),
				((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) / 2));
	}
}
