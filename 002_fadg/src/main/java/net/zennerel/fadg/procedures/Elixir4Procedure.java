/*
 * Reacts to each living-entity attack event on the Forge event bus by checking which mod entity
 * type the damage source's m_7639_ result is, then changing the target. A GoldenChimeraEntity
 * halves the target's m_21223_ value when it is at least 10. A CENSOREDEntity applies five vanilla
 * effects. A SayaEntity applies the mod's SPORE effect if it is absent and, for server players,
 * grants each criterion of the fadg:something_inside_me advancement. The public two-argument
 * execute runs the same checks without an event.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.zennerel.fadg.entity.CENSOREDEntity;
import net.zennerel.fadg.entity.GoldenChimeraEntity;
import net.zennerel.fadg.entity.SayaEntity;
import net.zennerel.fadg.init.FadgModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Elixir4Procedure {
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
		// The -1 fallback for non-living targets fails the >= 10 test, so only living targets are
		// changed; for example, 14 becomes 7, while 9 is left as it is.
		if (damagesource.m_7639_() instanceof GoldenChimeraEntity && (entity instanceof LivingEntity _entHasHealth0 ? _entHasHealth0.m_21223_() : -1) >= 10) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) / 2));
		}
		if (damagesource.m_7639_() instanceof CENSOREDEntity) {
			// Each effect is added only when m_5776_ is false. Durations are in ticks, so 12000 is
			// ten minutes and amplifier 254 gives level 255, while the last two effects run 100
			// ticks at level 1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 12000, 254));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 12000, 254));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 12000, 254));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 100, 0));
		}
		if (damagesource.m_7639_() instanceof SayaEntity) {
			// SPORE is added only when the target lacks it, so an existing SPORE instance is kept
			// as it is.
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(FadgModMobEffects.SPORE.get()))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(FadgModMobEffects.SPORE.get(), 12000, 0));
			}
			// The first test falls back to false for anything but a server player, so other
			// entities enter the block; the ServerPlayer check below then skips them.
			if (!((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
					? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("fadg:something_inside_me"))).m_8193_()
					: false))) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("fadg:something_inside_me"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						// Each criterion name that m_8219_ yields is passed to m_135988_ for this
						// advancement.
						for (String s : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, s);
					}
				}
			}
		}
	}
}
