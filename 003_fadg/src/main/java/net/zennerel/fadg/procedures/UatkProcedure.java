/*
 * Turns a close hit by an UltimateBlackstonegolemEntity into a delayed area burst.
 * onEntityAttacked cancels the hit, starts the golem's cooldown and queues a task that runs
 * DELAY_TICKS later. That task deals DMG to each other living entity within ATTACK_RANGE found by
 * getAround, using the damage type from dmg, then adds a particle and an explosion that leaves
 * blocks intact. During the cooldown, close hits are just cancelled.
 */
package net.zennerel.fadg.procedures;

import java.util.List;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.entity.UltimateBlackstonegolemEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fadg")
public class UatkProcedure {
    private static final int COOL        = 12;   // 正常 12 tick
    /**
     * Radius in blocks, used both for the trigger check on the struck target and for the sphere
     * that the burst hits.
     */
    private static final double ATTACK_RANGE = 6.0;
    private static final float DMG       = 70f;
    private static final int DELAY_TICKS = 15;   // 大约0.75 s

    /* 监听攻击事件 */
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent ev) {
        // Sources without an attacking entity are ignored, and that includes the burst's own
        // damage from dmg, so this handler does not cancel the burst.
        if (ev == null || ev.getEntity() == null || ev.getSource().m_7639_() == null) return;

        Entity tgt = ev.getEntity();
        Entity src = ev.getSource().m_7639_();

        if (!(src instanceof UltimateBlackstonegolemEntity golem)) return;
        if (src.m_20270_(tgt) > ATTACK_RANGE) return;
        if (golem.isInAttackCooldown()) { ev.setCanceled(true); return; }

        ev.setCanceled(true);
        golem.setAttackCooldown(COOL);

        /* 延迟执行 */
        FadgMod.queueServerWork(DELAY_TICKS, () -> {
            if (src.m_213877_() || tgt.m_213877_()) return;   // 攻击者或目标已移除
            for (LivingEntity e : getAround(src, ATTACK_RANGE)) {
                if (e == src) continue;
                e.m_6469_(dmg(src), DMG);
            }
            /* 粒子 */
            Level level = src.m_9236_();
            level.m_7106_(ParticleTypes.f_123755_, src.m_20185_(), src.m_20186_(), src.m_20189_(), 0, 1, 0);

            /* 本体清场爆炸 */
            if (!level.m_5776_())
                level.m_254849_(null, src.m_20185_(), src.m_20186_(), src.m_20189_(), 5f, Level.ExplosionInteraction.NONE);
        });
    }

    /* AOE 采样 */
    private static List<LivingEntity> getAround(Entity src, double r) {
        // The distance filter trims the box to a sphere: an entity at offset (5,5,0) lies inside
        // the box but is 7.07 blocks away, so it is left out.
        return src.m_9236_().m_6443_(LivingEntity.class,
                new AABB(src.m_20185_() - r, src.m_20186_() - r, src.m_20189_() - r,
                        src.m_20185_() + r, src.m_20186_() + r, src.m_20189_() + r),
                e -> e != src && e.m_20270_(src) <= r);
    }

    /* DamageSource */
    private static DamageSource dmg(Entity attacker) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_,
                new ResourceLocation("fadg", "ultimateblackstonegolematk"));
        return new DamageSource(attacker.m_9236_().m_9598_()
                .m_175515_(Registries.f_268580_)
                .m_246971_(key));
    }
}
