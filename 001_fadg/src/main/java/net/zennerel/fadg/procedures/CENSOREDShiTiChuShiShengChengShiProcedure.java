/*
 * Sets up a newly created CENSOREDEntity. On the server it removes the entity when the
 * SPAWNCENSORED game rule is off, then puts it in team sjsc if that team exists. A coin flip then
 * picks texture censored_2 or censored_1. Both branches multiply the base values of up to five
 * attributes by random integer factors, calling m_21153_ with m_21233_ before and after the
 * scaling.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.CENSOREDEntity;
import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class CENSOREDShiTiChuShiShengChengShiProcedure {
    /**
     * The world argument is read only for the game rule; the side check, scoreboard and attributes
     * all come from the entity's own level.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Remove the entity on the server when its spawn game rule is off
        if (!world.m_6106_().m_5470_().m_46207_(FadgModGameRules.SPAWNCENSORED) && !entity.m_9236_().m_5776_())
            entity.m_146870_();
        {
            // Removal does not return, so the team join and attribute scaling below still run on
            // an entity that has just been removed.
            Entity _ent = entity;
            // With no team named sjsc the join is skipped silently; players join by profile name,
            // other entities by m_20149_.
            PlayerTeam _pt = _ent.m_9236_().m_6188_().m_83489_("sjsc");
            if (_pt != null) {
                if (_ent instanceof Player _player)
                    _ent.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
                else
                    _ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), _pt);
            }
        }
        // Random variant with randomly scaled attributes
        if (Math.random() < 0.5) {
            // Math.random() below 0.5 picks this branch, giving each texture even odds; the two
            // branches differ only in the texture name.
            if (entity instanceof CENSOREDEntity _datEntSetS)
                _datEntSetS.setTexture("censored_2");
            // The -1 fallback cannot be reached, because the outer check has already shown the
            // entity is a LivingEntity.
            if (entity instanceof LivingEntity _livEnt)
                _livEnt.m_21153_(entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21233_() : -1);
            // The base is multiplied, not replaced: a base of 0.25 with a drawn factor of 2
            // becomes 0.5. An attribute missing from the entity's map is skipped, and the inner 0
            // is never used because the same test guards the outer call.
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
                _livEnt.m_21051_(Attributes.f_22279_)
                        .m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_)
                                ? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_()
                                : 0)
                                * Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
            // This attribute and the next three each draw their own factor between 1 and 100,
            // since every call builds a fresh random source; a base of 20 with factor 37 becomes
            // 740.
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
                _livEnt.m_21051_(Attributes.f_22276_).m_22100_(
                        (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22276_)
                                ? _livEnt2.m_21051_(Attributes.f_22276_).m_22115_()
                                : 0)
                                * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
                _livEnt.m_21051_(Attributes.f_22284_).m_22100_(
                        (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
                                ? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
                                : 0)
                                * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22285_))
                _livEnt.m_21051_(Attributes.f_22285_).m_22100_(
                        (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22285_)
                                ? _livEnt2.m_21051_(Attributes.f_22285_).m_22115_()
                                : 0)
                                * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
                _livEnt.m_21051_(Attributes.f_22281_).m_22100_(
                        (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
                                ? _livEnt2.m_21051_(Attributes.f_22281_).m_22115_()
                                : 0)
                                * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
            // Called again after all scaling, so m_21233_ is read anew and reflects any change the
            // new base values bring to it.
            if (entity instanceof LivingEntity _livEnt)
                _livEnt.m_21153_(entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21233_() : -1);
        } else {
            // Repeats the other branch step for step apart from the texture name, so any change to
            // the scaling must be made in both branches.
            if (entity instanceof CENSOREDEntity _datEntSetS)
                _datEntSetS.setTexture("censored_1");
            if (entity instanceof LivingEntity _livEnt)
                _livEnt.m_21153_(entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21233_() : -1);
            // The factor here is drawn between 1 and 3, a narrower range than the 1 to 100 used
            // for the other four attributes.
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
                _livEnt.m_21051_(Attributes.f_22279_).m_22100_(
                        (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_)
                                ? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_()
                                : 0)
                                * Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
                _livEnt.m_21051_(Attributes.f_22276_).m_22100_(
                        (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22276_)
                                ? _livEnt2.m_21051_(Attributes.f_22276_).m_22115_()
                                : 0)
                                * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
                _livEnt.m_21051_(Attributes.f_22284_).m_22100_(
                        (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
                                ? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
                                : 0)
                                * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22285_))
                _livEnt.m_21051_(Attributes.f_22285_).m_22100_(
                        (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22285_)
                                ? _livEnt2.m_21051_(Attributes.f_22285_).m_22115_()
                                : 0)
                                * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
                _livEnt.m_21051_(Attributes.f_22281_).m_22100_(
                        (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
                                ? _livEnt2.m_21051_(Attributes.f_22281_).m_22115_()
                                : 0)
                                * Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
            // Each run multiplies the already scaled bases, so running this procedure twice on one
            // entity compounds the factors.
            if (entity instanceof LivingEntity _livEnt)
                _livEnt.m_21153_(entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21233_() : -1);
        }
    }
}
