/*
 * Runs for a newly created entity. It may remove the entity when the SPAWN_GOLDEN_CHIMERA game
 * rule is off, then multiplies four attribute values by random integers between 1 and 100. These
 * steps are bracketed by two m_21153_ calls that use m_21233_. Unlike the CENSORED setup, f_22279_
 * is left unscaled and no texture is chosen.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class GoldenChimeraShiTiChuShiShengChengShiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Removal needs both the rule to read false and m_5776_ on the entity's level to return
		// false. Execution continues afterwards, so the scaling still applies to the removed
		// entity.
		if (!world.m_6106_().m_5470_().m_46207_(FadgModGameRules.SPAWN_GOLDEN_CHIMERA) && !entity.m_9236_().m_5776_())
			entity.m_146870_();
		// Uses m_21233_ as it stands before any scaling.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
		// Only attributes present in the map are changed. Each is multiplied by its own draw, so a
		// value of 4 with a draw of 50 becomes 200, and a second call would multiply that result
		// again.
		if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21204_().m_22171_(Attributes.f_22276_))
			_livingEntity4.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(Attributes.f_22276_)
					? _livEnt4.m_21051_(Attributes.f_22276_).m_22115_()
					: 0)
					* Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(Attributes.f_22284_))
			_livingEntity5.m_21051_(Attributes.f_22284_).m_22100_((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_().m_22171_(Attributes.f_22284_)
					? _livEnt5.m_21051_(Attributes.f_22284_).m_22115_()
					: 0)
					* Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(Attributes.f_22285_))
			_livingEntity6.m_21051_(Attributes.f_22285_).m_22100_((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(Attributes.f_22285_)
					? _livEnt6.m_21051_(Attributes.f_22285_).m_22115_()
					: 0)
					* Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22281_))
			_livingEntity7.m_21051_(Attributes.f_22281_).m_22100_((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21204_().m_22171_(Attributes.f_22281_)
					? _livEnt7.m_21051_(Attributes.f_22281_).m_22115_()
					: 0)
					* Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		// Runs after the scaling, so it takes m_21233_'s value once the attributes have changed.
		if (entity instanceof LivingEntity _entity2)
			_entity2.m_21153_((float) (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1));
	}
}
