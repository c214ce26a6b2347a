/*
 * Subscribed on the Forge event bus, so each living entity tick runs execute with that entity and
 * its coordinates, and execute can also be called directly. Each call counts ckatkef down by one.
 * On the call that leaves it at 2, it calls m_21219_, spawns a lightning bolt, plays fadg:church
 * and applies effects for 400 ticks at amplifier 2. A team named chickennight gets two effects.
 * Any other entity gets five different ones, and a non-player with more than 20 health also loses
 * health and is hit with fadg:jyatk damage.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CkatkProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's own coordinates are passed, so on this path x, y, z always match the
		// ticking entity.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Because the decrement runs before the == 2 tests, the effects fire on the call that
		// steps 3 down to 2. Example: starting at 10, the 8th call fires, while a value set
		// straight to 2 becomes 1 and never fires.
		if (entity.getPersistentData().m_128459_("ckatkef") >= 1) {
			entity.getPersistentData().m_128347_("ckatkef", (entity.getPersistentData().m_128459_("ckatkef") - 1));
		}
		if (entity.getPersistentData().m_128459_("ckatkef") == 2) {
			if (entity instanceof LivingEntity _livEnt0)
				_livEnt0.m_21219_();
		}
		// Members of the "chickennight" team are buffed, everyone else is punished
		if (((entity instanceof LivingEntity _teamEntity4
				? _teamEntity4.m_9236_().m_6188_().m_83500_(_teamEntity4 instanceof Player _tmpPlayer ? _tmpPlayer.m_36316_().getName() : _teamEntity4.m_20149_())
				: null) != null
				? (entity instanceof LivingEntity _teamEntity7
						? _teamEntity7.m_9236_().m_6188_()
								.m_83500_(_teamEntity7 instanceof Player _tmpPlayer2 ? _tmpPlayer2.m_36316_().getName() : _teamEntity7.m_20149_()).m_5758_()
						: "")
				: "")
				.equals("chickennight") && entity.getPersistentData().m_128459_("ckatkef") == 2) {
			// The bolt is created only on a ServerLevel, at the block position built from x, y, z.
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:church")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:church")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			// Effects are applied only when m_5776_ is false, each for 400 ticks at amplifier 2.
			if (entity instanceof LivingEntity _livingEntity5 && !_livingEntity5.m_9236_().m_5776_())
				_livingEntity5.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 400, 2));
			if (entity instanceof LivingEntity _livingEntity6 && !_livingEntity6.m_9236_().m_5776_())
				_livingEntity6.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 400, 2));
		}
		// The negation covers only the team-name test, so when ckatkef is 2 exactly one of the two
		// blocks runs.
		if (!((entity instanceof LivingEntity _teamEntity12
				? _teamEntity12.m_9236_().m_6188_()
						.m_83500_(_teamEntity12 instanceof Player _tmpPlayer ? _tmpPlayer.m_36316_().getName() : _teamEntity12.m_20149_())
				: null) != null
						? (entity instanceof LivingEntity _teamEntity15
								? _teamEntity15.m_9236_().m_6188_().m_83500_(
										_teamEntity15 instanceof Player _tmpPlayer2 ? _tmpPlayer2.m_36316_().getName() : _teamEntity15.m_20149_()).m_5758_()
								: "")
						: "")
				.equals("chickennight") && entity.getPersistentData().m_128459_("ckatkef") == 2) {
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:church")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:church")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			if (entity instanceof LivingEntity _livingEntity17 && !_livingEntity17.m_9236_().m_5776_())
				_livingEntity17.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 400, 2));
			if (entity instanceof LivingEntity _livingEntity18 && !_livingEntity18.m_9236_().m_5776_())
				_livingEntity18.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 400, 2));
			if (entity instanceof LivingEntity _livingEntity19 && !_livingEntity19.m_9236_().m_5776_())
				_livingEntity19.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 400, 2));
			if (entity instanceof LivingEntity _livingEntity20 && !_livingEntity20.m_9236_().m_5776_())
				_livingEntity20.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 400, 2));
			if (entity instanceof LivingEntity _livingEntity21 && !_livingEntity21.m_9236_().m_5776_())
				_livingEntity21.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 2));
			// A non-player living entity whose m_21223_ value is over 20 has it set 20 lower, for
			// example 50 becomes 30. It is then passed to m_6469_ with 20 and fadg:jyatk. Players
			// and entities at 20 or less skip both steps.
			if (!(entity instanceof Player) && (entity instanceof LivingEntity _livEnt34 ? _livEnt34.m_21223_() : -1) > 20) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt36 ? _livEnt36.m_21223_() : -1) - 20);
				// The damage type is looked up by key fadg:jyatk in the level's registry access at
				// the moment of the hit.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey
						.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:jyatk")))), 20f);
			}
		}
	}
}
