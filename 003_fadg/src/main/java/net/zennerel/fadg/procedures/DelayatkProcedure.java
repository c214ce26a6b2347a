/*
 * Turns hits by the three apostle mob types into delayed strikes. onEntityAttacked cancels the
 * original attack, starts the mob's own cooldown and queues executeDelayedAttack through
 * FadgMod.queueServerWork after a per-type delay; while that cooldown holds, further attacks from
 * the mob are cancelled outright. When the queued work runs it checks again that both entities are
 * present and within 5 blocks. It then either hits the single target for 30, or, for the staff
 * type, hits every non-allied living entity within 15 blocks for 20 and strikes each with
 * lightning.
 */
package net.zennerel.fadg.procedures;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.entity.ScytheApostlesEntity;
import net.zennerel.fadg.entity.SpearApostleEntity;
import net.zennerel.fadg.entity.StaffApostleEntity;
import net.zennerel.fadg.init.FadgModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DelayatkProcedure {

    /**
     * Keyed by attacker, so a second put for the same mob replaces its earlier target; the event
     * handler writes an entry and the queued work removes it.
     */
    private static final Map<Entity, Entity> pendingAttacks = new ConcurrentHashMap<>();

    /**
     * Measured against delayTicks, the scythe's 40-tick cooldown outlasts its 38-tick delay by 2,
     * the spear's matches at 25, and the staff's outlasts its 40-tick delay by 5.
     */
    private static int cooldownTicks(Entity e) {
        if (e instanceof ScytheApostlesEntity)  return 40;
        if (e instanceof SpearApostleEntity)    return 25;
        if (e instanceof StaffApostleEntity)    return 45;
        return 45;
    }

    private static int delayTicks(Entity e) {
        if (e instanceof ScytheApostlesEntity)  return 38;
        if (e instanceof SpearApostleEntity)    return 25;
        if (e instanceof StaffApostleEntity)    return 40;
        return 40;
    }

    /**
     * Any attacker other than the three apostle types reads as not cooling, so players and other
     * mobs never reach the cancel branch below.
     */
    private static boolean isCooling(Entity e) {
        if (e instanceof ScytheApostlesEntity s) return s.isInAttackCooldown();
        if (e instanceof SpearApostleEntity p)   return p.isInAttackCooldown();
        if (e instanceof StaffApostleEntity a)   return a.isInAttackCooldown();
        return false;
    }

    private static void setCooldown(Entity e, int ticks) {
        if (e instanceof ScytheApostlesEntity s) s.setAttackCooldown(ticks);
        if (e instanceof SpearApostleEntity p)   p.setAttackCooldown(ticks);
        if (e instanceof StaffApostleEntity a)   a.setAttackCooldown(ticks);
    }

    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event == null || event.getEntity() == null || event.getSource().m_7639_() == null) return;

        Entity target = event.getEntity();
        Entity source = event.getSource().m_7639_();

        // This check comes before the type test, so a cooling apostle's hit is swallowed without
        // queuing another strike or restarting the cooldown.
        if (isCooling(source)) {
            if (event.isCancelable()) event.setCanceled(true);
            return;
        }

        if (source instanceof ScytheApostlesEntity
                || source instanceof SpearApostleEntity
                || source instanceof StaffApostleEntity) {

            if (event.isCancelable()) event.setCanceled(true);

            pendingAttacks.put(source, target);

            setCooldown(source, cooldownTicks(source));

            // The lambda captures this source and target, so the strike goes to this target even
            // if the mob picks a new one during the wait.
            FadgMod.queueServerWork(delayTicks(source), () -> executeDelayedAttack(source, target));
        }
    }

    private static void executeDelayedAttack(Entity attacker, Entity target) {
        if (attacker == null || target == null) return;
        // The entry is cleared before the presence and range checks, so it is removed even when
        // the strike is abandoned.
        pendingAttacks.remove(attacker);
        if (attacker.m_213877_() || target.m_213877_()) return;
        if (!(target instanceof LivingEntity livingTarget)) return;

        LevelAccessor worldObj = attacker.m_9236_();
        if (worldObj == null) return;

        // Range is measured when the strike fires, not when it was queued; a target 6 blocks away
        // by then escapes, even from the staff's area hit.
        double dist = attacker.m_20270_(target);
        if (dist > 5.0) return;   // target moved out of range

        // fadg:apostle damage source
        DamageSource ds = new DamageSource(
                worldObj.m_9598_().m_175515_(Registries.f_268580_)
                        .m_246971_(ResourceKey.m_135785_(
                                Registries.f_268580_, new ResourceLocation("fadg:apostle"))));

        if (attacker instanceof StaffApostleEntity) {
            // AoE: box around attacker, range 15, filter LivingEntity
            Vec3 selfPos = attacker.m_20182_();
            AABB selfAABB = new AABB(selfPos, selfPos).m_82400_(15.0);
            List<Entity> nearby = worldObj.m_6443_(Entity.class, selfAABB,
                    e -> e instanceof LivingEntity);
            for (Entity en : nearby) {
                // The box from m_82400_(15.0) is a cube, and the distance test trims its corners
                // to a 15-block sphere; the attacker and its teammates are spared.
                if (en != attacker && !isAlly(en, attacker) && en.m_20270_(attacker) <= 15.0f) {
                    ((LivingEntity) en).m_6469_(ds, 20f);
                    playEffect(worldObj, en, true);
                }
            }
        } else {
            livingTarget.m_6469_(ds, 30f);
            playEffect(worldObj, target, false);
        }
    }

    /**
     * Players are looked up by profile name and other entities by the string from m_20149_; an
     * entity with no team gets an empty name, and empty names never match, so two teamless mobs
     * are not allies.
     */
    private static boolean isAlly(Entity a, Entity b) {
        if (!(a instanceof LivingEntity la) || !(b instanceof LivingEntity lb)) return false;
        String aTeam = la.m_9236_().m_6188_().m_83500_(
                la instanceof Player pl ? pl.m_36316_().getName() : la.m_20149_()) != null
                ? la.m_9236_().m_6188_().m_83500_(
                    la instanceof Player pl2 ? pl2.m_36316_().getName() : la.m_20149_()).m_5758_()
                : "";
        String bTeam = lb.m_9236_().m_6188_().m_83500_(
                lb instanceof Player pl ? pl.m_36316_().getName() : lb.m_20149_()) != null
                ? lb.m_9236_().m_6188_().m_83500_(
                    lb instanceof Player pl2 ? pl2.m_36316_().getName() : lb.m_20149_()).m_5758_()
                : "";
        return aTeam.equals(bTeam) && !aTeam.isEmpty();
    }

    /**
     * The sound plays only when the level check passes, three particle sends go to every target,
     * and lightning lands at the target's block position only when the flag is set.
     */
    private static void playEffect(LevelAccessor world, Entity target, boolean lightning) {
        // sound (world must be Level to call playSound; ServerLevel extends Level so this works)
        if (world instanceof Level lvl && !lvl.m_5776_()) {
            lvl.m_5594_(null, target.m_20183_(),
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:slash")),
                    SoundSource.NEUTRAL, 1f, 1f);
        }
        // particles
        for (int i = 0; i < 3; i++) {
            if (world instanceof ServerLevel sl)
                sl.m_8767_(FadgModParticleTypes.SLASH.get(),
                    target.m_20185_(), target.m_20186_(), target.m_20189_(), 0, 0, 1, 0, 1);
        }
        // lightning for staff AoE targets
        if (lightning && world instanceof ServerLevel sl) {
            LightningBolt bolt = EntityType.f_20465_.m_20615_(sl);
            bolt.m_20219_(Vec3.m_82539_(target.m_20183_()));
            sl.m_7967_(bolt);
        }
    }
}
