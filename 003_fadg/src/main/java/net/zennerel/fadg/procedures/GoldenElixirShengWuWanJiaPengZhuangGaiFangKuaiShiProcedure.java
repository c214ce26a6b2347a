/*
 * Applies an elixir to an entity, with the result depending on its type. A GoldenChimeraEntity
 * only receives two 100-tick effects. An AncientWarriorEntity is upgraded once: a sound plays, its
 * data value is set to 3, its base attributes are raised and its health is refilled. It is then
 * pushed and given effects. Every entity that is not a chimera, warrior included, is granted
 * "fadg:eternallife" if it is a server player. It is also pushed down, has its persistent "Elixir"
 * counter raised and receives effects. The x, y, z arguments are used only for the sound position.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.AncientWarriorEntity;
import net.zennerel.fadg.entity.GoldenChimeraEntity;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GoldenElixirShengWuWanJiaPengZhuangGaiFangKuaiShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Effects are added only when the level is not client-side, at amplifier 0. Chimeras are
		// excluded from the last branch, so this is all they get.
		if (entity instanceof GoldenChimeraEntity) {
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_()) {
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
				}
			}
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_()) {
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 100, 0));
				}
			}
		}
		if (entity instanceof AncientWarriorEntity) {
			// A data value of 3 marks a warrior that has already been upgraded, so this block runs
			// only on the first use.
			if ((entity instanceof AncientWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(AncientWarriorEntity.DATA_AncientWarrior) : 0) != 3) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The server plays the sound with no excluded player. The client plays it
						// locally at x, y, z.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof AncientWarriorEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AncientWarriorEntity.DATA_AncientWarrior, 3);
				// Each base value (300, 25, 100, 50, 0.3) is set only when the entity has that
				// attribute.
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
					_entity.m_21051_(Attributes.f_22276_).m_22100_(300);
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22281_))
					_entity.m_21051_(Attributes.f_22281_).m_22100_(25);
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22284_))
					_entity.m_21051_(Attributes.f_22284_).m_22100_(100);
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22285_))
					_entity.m_21051_(Attributes.f_22285_).m_22100_(50);
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22100_(0.3);
				// Health is set after the attribute changes, so it fills to the new maximum. For
				// example, that is 300 when no modifiers apply.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21233_() : -1));
			}
			// This adds 0.1 of upward velocity. Warriors also reach the branch below, which adds
			// -0.1, so the two pushes cancel.
			entity.m_5997_(0, 0.1, 0);
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_()) {
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
				}
			}
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_()) {
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 100, 0));
				}
			}
		}
		if (!(entity instanceof GoldenChimeraEntity)) {
			// The advancement is granted only to server players who have not completed it yet. Any
			// criteria still missing are awarded.
			if (!(entity instanceof ServerPlayer _plr54 && _plr54.m_9236_() instanceof ServerLevel && _plr54.m_8960_().m_135996_(_plr54.f_8924_.m_129889_().m_136041_(new ResourceLocation("fadg:eternallife"))).m_8193_())) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("fadg:eternallife"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			entity.m_5997_(0, (-0.1), 0);
			{
				// The counter is a double in persistent data. A missing key reads as 0, so the
				// first use stores 1.
				double _setval = entity.getPersistentData().m_128459_("Elixir") + 1;
				entity.getPersistentData().m_128347_("Elixir", _setval);
			}
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_()) {
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
				}
			}
			// Here the second effect lasts 20 ticks, compared with 100 ticks in the other
			// branches.
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_()) {
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 0));
				}
			}
		}
	}
}
