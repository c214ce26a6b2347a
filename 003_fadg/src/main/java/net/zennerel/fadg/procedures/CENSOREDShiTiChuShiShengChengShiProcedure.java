/*
 * Runs for a newly created entity. It may remove the entity when a game rule is off, then picks
 * one of two textures at even odds. It also multiplies up to five attribute values by random
 * integers, bracketed by two m_21153_ calls that use m_21233_. The two branches differ only in the
 * texture string, so any change to the scaling must be made in both.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.CENSOREDEntity;
import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class CENSOREDShiTiChuShiShengChengShiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity skips everything, including the game-rule check.
		if (entity == null)
			return;
		// m_146870_ is called only when SPAWNCENSORED reads false and the entity's level returns
		// false from m_5776_. The method does not return after it, so the texture and attribute
		// steps still run on the removed entity.
		if (!world.m_6106_().m_5470_().m_46207_(FadgModGameRules.SPAWNCENSORED) && !entity.m_9236_().m_5776_())
			entity.m_146870_();
		// Math.random() lies in [0, 1), so each branch is taken half the time.
		if (Math.random() < 0.5) {
			// The texture is set only on CENSOREDEntity instances; other living entities still get
			// the scaling.
			if (entity instanceof CENSOREDEntity _datEntSetS)
				_datEntSetS.setTexture("censored_2");
			// Sets the entity through m_21153_ to its own m_21233_ value before any attribute is
			// touched.
			if (entity instanceof LivingEntity _entity1)
				_entity1.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			// Each block runs only if the attribute is present and multiplies its current value by
			// a random integer. The bounds are 1 and 3 for f_22279_ and 1 and 100 for the other
			// four attributes. For example, a value of 20 with a draw of 37 becomes 740.
			if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity12.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt0.m_21051_(Attributes.f_22279_).m_22115_()
								: 0) * Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
			if (entity instanceof LivingEntity _livingEntity22 && _livingEntity22.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity22.m_21051_(Attributes.f_22276_)
						.m_22100_((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22276_)
								? _livEnt1.m_21051_(Attributes.f_22276_).m_22115_()
								: 0) * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof LivingEntity _livingEntity32 && _livingEntity32.m_21204_().m_22171_(Attributes.f_22284_))
				_livingEntity32.m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
								? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
								: 0) * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof LivingEntity _livingEntity42 && _livingEntity42.m_21204_().m_22171_(Attributes.f_22285_))
				_livingEntity42.m_21051_(Attributes.f_22285_)
						.m_22100_((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(Attributes.f_22285_)
								? _livEnt3.m_21051_(Attributes.f_22285_).m_22115_()
								: 0) * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof LivingEntity _livingEntity52 && _livingEntity52.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity52.m_21051_(Attributes.f_22281_)
						.m_22100_((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt4.m_21051_(Attributes.f_22281_).m_22115_()
								: 0) * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			// Repeats the m_21153_ step after the scaling, so it takes whatever m_21233_ returns
			// once the attributes have changed.
			if (entity instanceof LivingEntity _entity2)
				_entity2.m_21153_((float) (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1));
		} else {
			// Same steps as the other branch, with only the texture name changed.
			if (entity instanceof CENSOREDEntity _datEntSetS)
				_datEntSetS.setTexture("censored_1");
			if (entity instanceof LivingEntity _entity4)
				_entity4.m_21153_((float) (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1));
			// Bounds match the first branch: 1 to 3 here, and 1 to 100 for the next four blocks.
			if (entity instanceof LivingEntity _livingEntity52 && _livingEntity52.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity52.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt9.m_21051_(Attributes.f_22279_).m_22115_()
								: 0) * Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
			if (entity instanceof LivingEntity _livingEntity62 && _livingEntity62.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity62.m_21051_(Attributes.f_22276_)
						.m_22100_((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21204_().m_22171_(Attributes.f_22276_)
								? _livEnt10.m_21051_(Attributes.f_22276_).m_22115_()
								: 0) * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof LivingEntity _livingEntity72 && _livingEntity72.m_21204_().m_22171_(Attributes.f_22284_))
				_livingEntity72.m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21204_().m_22171_(Attributes.f_22284_)
								? _livEnt11.m_21051_(Attributes.f_22284_).m_22115_()
								: 0) * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof LivingEntity _livingEntity82 && _livingEntity82.m_21204_().m_22171_(Attributes.f_22285_))
				_livingEntity82.m_21051_(Attributes.f_22285_)
						.m_22100_((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(Attributes.f_22285_)
								? _livEnt12.m_21051_(Attributes.f_22285_).m_22115_()
								: 0) * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof LivingEntity _livingEntity92 && _livingEntity92.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity92.m_21051_(Attributes.f_22281_)
						.m_22100_((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt13.m_21051_(Attributes.f_22281_).m_22115_()
								: 0) * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			// As in the first branch, this uses m_21233_ as it stands after the multiplications.
			if (entity instanceof LivingEntity _entity6)
				_entity6.m_21153_((float) (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21233_() : -1));
		}
	}
}
