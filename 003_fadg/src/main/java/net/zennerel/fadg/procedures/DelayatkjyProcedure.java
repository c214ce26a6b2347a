/*
 * Applies the same cancel-and-delay pattern to ChickenNightEntity alone. Its attack event is
 * cancelled, a 40-tick cooldown starts and executeDelayedHit is queued 35 ticks later; attacks
 * made during the cooldown are simply cancelled. The delayed hit deals 20 damage of type
 * fadg:jyatk if both entities are still present and within 12 blocks.
 */
package net.zennerel.fadg.procedures;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.entity.ChickenNightEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DelayatkjyProcedure {

    private static final int COOLDOWN_TICKS     = 40;
    /**
     * The 40-tick cooldown outlasts this 35-tick delay by 5 ticks, so the mob is still cooling
     * when its hit lands.
     */
    private static final int DAMAGE_DELAY_TICKS = 35;
    private static final double ATTACK_RANGE    = 12.0;

    private static final Map<Entity, Entity> pendingTargets = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event == null || event.getEntity() == null || event.getSource().m_7639_() == null) return;

        Entity target = event.getEntity();
        Entity source = event.getSource().m_7639_();

        // Returning here leaves every other attacker's event untouched by this handler.
        if (!(source instanceof ChickenNightEntity)) return;

        if (isCooling(source)) {
            if (event.isCancelable()) event.setCanceled(true);
            return;
        }

        if (event.isCancelable()) event.setCanceled(true);

        pendingTargets.put(source, target);
        setCooldown(source, COOLDOWN_TICKS);

        FadgMod.queueServerWork(DAMAGE_DELAY_TICKS, () -> executeDelayedHit(source, target));
    }

    private static void executeDelayedHit(Entity attacker, Entity target) {
        // The removal runs before the null check; attacker is never null here, because the handler
        // returns early when the source entity is null.
        pendingTargets.remove(attacker);
        if (attacker == null || target == null) return;
        if (attacker.m_213877_() || target.m_213877_()) return;
        if (!(target instanceof LivingEntity livingTarget)) return;

        LevelAccessor worldObj = attacker.m_9236_();
        if (worldObj == null) return;

        // A target that moves 13 blocks away during the 35-tick wait takes no damage.
        double dist = attacker.m_20270_(target);
        if (dist > ATTACK_RANGE) return;

        DamageSource ds = new DamageSource(
                worldObj.m_9598_().m_175515_(Registries.f_268580_)
                        .m_246971_(ResourceKey.m_135785_(
                                Registries.f_268580_, new ResourceLocation("fadg:jyatk"))));
        // Only the captured target is hit, with no sound, particles or area effect, unlike the
        // apostle strike.
        livingTarget.m_6469_(ds, 20f);
    }

    private static boolean isCooling(Entity e) {
        return e instanceof ChickenNightEntity c && c.isInAttackCooldown();
    }

    private static void setCooldown(Entity e, int ticks) {
        if (e instanceof ChickenNightEntity c) c.setAttackCooldown(ticks);
    }
}
