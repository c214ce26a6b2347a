/*
 * Reacts to every LivingAttackEvent by checking the damage source against the fadg:apostle and
 * fadg:jyatk damage-type keys, and applies extra effects to the attacked entity on a match. The
 * public two-argument execute runs the same logic without an event by passing null in its place.
 * The event itself is never read or cancelled here.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ApostleatkProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// The key is built in the same damage-type registry that BgaProcedure uses to look up its
		// own damage holder.
		if (damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:apostle")))) {
			entity.m_20301_(0);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			// Only non-player living targets whose m_21223_ value is above 10 lose 10 through
			// m_21153_, so 35 becomes 25. Non-living entities yield -1 and never pass the check.
			if (!(entity instanceof Player) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 10) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) - 10);
				entity.m_20254_(15);
			}
		}
		// This uses the same steps as the apostle branch, with a threshold and reduction of 20. A
		// value of 50 becomes 30, while exactly 20 is left as it is.
		if (damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:jyatk")))) {
			entity.m_20301_(0);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			if (!(entity instanceof Player) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 20) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) - 20);
				entity.m_20254_(15);
			}
		}
	}
}
