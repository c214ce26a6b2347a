/*
 * Turns every hit from a BlackstoneGolemEntity into a delayed strike. Each such attack event is
 * cancelled, and unless the golem is in its attack cooldown, the cooldown is set to 13 and a task
 * is queued through FadgMod.queueServerWork with a delay of 13. That task deals 70 damage of type
 * fadg:blackstone_golematk plus a power-3 explosion at the target. It only runs its effects if
 * both entities still pass the m_213877_ checks and are within 5 of each other.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.entity.BlackstoneGolemEntity;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BgaProcedure {
    private static final int COOLDOWN = 13;
    private static final int DELAY = 13;
    private static final double RANGE = 5.0;

    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event != null && event.getEntity() != null
                && event.getSource().m_7639_() instanceof BlackstoneGolemEntity) {
            execute(event, event.getEntity().m_9236_(),
                    event.getEntity(), event.getSource().m_7639_());
        }
    }

    private static void execute(@Nullable LivingAttackEvent event,
            LevelAccessor world,
            Entity target, Entity attacker) {

        if (target == null || attacker == null)
            return;

        // Attacks during the cooldown are cancelled with nothing queued, so they have no effect at
        // all.
        if (((BlackstoneGolemEntity) attacker).isInAttackCooldown()) {
            if (event != null && event.isCancelable())
                event.setCanceled(true);
            return;
        }

        // The original hit is always cancelled, so the only damage comes from the delayed strike.
        if (event != null && event.isCancelable())
            event.setCanceled(true);

        ((BlackstoneGolemEntity) attacker).setAttackCooldown(COOLDOWN);

        FadgMod.queueServerWork(DELAY, () -> {

            // Both entities are captured by the lambda and may have changed by the time it runs,
            // so they are checked again here.
            if (attacker.m_213877_() || target.m_213877_())
                return;

            // A target that has moved more than 5 away by then escapes the strike entirely.
            if (attacker.m_20270_(target) > RANGE)
                return;

            Holder.Reference<DamageType> holder = world.m_9598_()
                    .m_175515_(Registries.f_268580_)
                    .m_246971_(
                            ResourceKey.m_135785_(
                                    Registries.f_268580_,
                                    new ResourceLocation("fadg:blackstone_golematk")));

            // This source has no attacker entity, so the LivingAttackEvent it fires fails the
            // golem check in onEntityAttacked and does not queue another strike.
            target.m_6469_(new DamageSource(holder), 70f);

            // The explosion runs only when world is a Level whose m_5776_ is false, and it uses
            // ExplosionInteraction.NONE.
            if (world instanceof Level _level && !_level.m_5776_()) {
                _level.m_254849_(
                        null,
                        target.m_20185_(),
                        target.m_20186_(),
                        target.m_20189_(),
                        3f,
                        Level.ExplosionInteraction.NONE
                );
            }
        });
    }
}
