/*
 * Multiplies several attribute values of the given living source entity by random integer factors,
 * then summons a new CENSORED entity at the given position. The source is set through m_21153_
 * from its own m_21233_ both before and after the scaling. The scaling needs only a living source,
 * while the spawn also needs a server-side level.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class CENSOREDGaiShiTiShaSiLingGeShiTiShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		// A null source ends the call at once, so no entity is summoned either.
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity)
			_entity.m_21153_((float) (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
		// Each block runs only when the source's attribute map holds that attribute. It multiplies
		// the current value by a fresh random integer, with bounds 1 and 3 for f_22279_ and 1 and
		// 100 for the rest. The factor is applied to whatever value is already there, so repeated
		// calls compound: 0.3 times 2 gives 0.6, and a later call times 3 gives 1.8.
		if (sourceentity instanceof LivingEntity _livingEntity12 && _livingEntity12.m_21204_().m_22171_(Attributes.f_22279_))
			_livingEntity12.m_21051_(Attributes.f_22279_)
					.m_22100_((sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22279_)
							? _livEnt0.m_21051_(Attributes.f_22279_).m_22115_()
							: 0)
							* Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
		if (sourceentity instanceof LivingEntity _livingEntity22 && _livingEntity22.m_21204_().m_22171_(Attributes.f_22276_))
			_livingEntity22.m_21051_(Attributes.f_22276_).m_22100_((sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22276_)
					? _livEnt1.m_21051_(Attributes.f_22276_).m_22115_()
					: 0)
					* Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		if (sourceentity instanceof LivingEntity _livingEntity32 && _livingEntity32.m_21204_().m_22171_(Attributes.f_22284_))
			_livingEntity32.m_21051_(Attributes.f_22284_).m_22100_((sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
					? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
					: 0)
					* Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		if (sourceentity instanceof LivingEntity _livingEntity42 && _livingEntity42.m_21204_().m_22171_(Attributes.f_22285_))
			_livingEntity42.m_21051_(Attributes.f_22285_).m_22100_((sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(Attributes.f_22285_)
					? _livEnt3.m_21051_(Attributes.f_22285_).m_22115_()
					: 0)
					* Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		if (sourceentity instanceof LivingEntity _livingEntity52 && _livingEntity52.m_21204_().m_22171_(Attributes.f_22281_))
			_livingEntity52.m_21051_(Attributes.f_22281_).m_22100_((sourceentity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(Attributes.f_22281_)
					? _livEnt4.m_21051_(Attributes.f_22281_).m_22115_()
					: 0)
					* Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		// Runs after the scaling, so it uses whatever m_21233_ returns once the attributes have
		// changed.
		if (sourceentity instanceof LivingEntity _entity2)
			_entity2.m_21153_((float) (sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1));
		// On a LevelAccessor that is not a ServerLevel, the scaling above still stands but nothing
		// is summoned.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = FadgModEntities.CENSORED.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			// m_262496_ may return null, so the angle is set only when an entity was created; the
			// angle is the level's m_188501_ value times 360.
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
			}
		}
	}
}
