/*
 * Gives a living entity, unless m_5776_ is true, one effect drawn uniformly from a fixed table of
 * 33. The amplifier is random between 0 and 127, and the duration is 100 ticks.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CocktailDangWanJiaWanChengShiYongWuPinShiProcedure {
    /**
     * The index is drawn over EFFECTS.length, so adding or removing an entry changes the odds of
     * every effect.
     */
    private static final MobEffect[] EFFECTS = {
            MobEffects.f_19617_, MobEffects.f_19594_, MobEffects.f_19610_,
            MobEffects.f_19592_, MobEffects.f_216964_, MobEffects.f_19593_,
            MobEffects.f_19607_, MobEffects.f_19619_, MobEffects.f_19598_,
            MobEffects.f_19616_, MobEffects.f_19595_, MobEffects.f_19612_,
            MobEffects.f_19602_, MobEffects.f_19601_, MobEffects.f_19609_,
            MobEffects.f_19603_, MobEffects.f_19620_, MobEffects.f_19621_,
            MobEffects.f_19599_, MobEffects.f_19604_, MobEffects.f_19611_,
            MobEffects.f_19614_, MobEffects.f_19605_, MobEffects.f_19606_,
            MobEffects.f_19618_, MobEffects.f_19591_, MobEffects.f_19597_,
            MobEffects.f_19596_, MobEffects.f_19600_, MobEffects.f_19590_,
            MobEffects.f_19608_, MobEffects.f_19613_, MobEffects.f_19615_
    };

    // Applies one random effect with a random amplifier for 5 seconds
    public static void execute(Entity entity) {
        // Non-living entities and calls where m_5776_ is true return before any random draw.
        if (entity == null || !(entity instanceof LivingEntity livingEntity) || livingEntity.m_9236_().m_5776_()) {
            return;
        }

        RandomSource rand = livingEntity.m_217043_();
        MobEffect chosen = EFFECTS[rand.m_188503_(EFFECTS.length)];
        // A bound of 128 gives amplifiers 0 to 127. A draw of 4, for example, applies the effect
        // at amplifier 4.
        int amplifier = rand.m_188503_(128);
        livingEntity.m_7292_(new MobEffectInstance(chosen, 100, amplifier));
    }
}
