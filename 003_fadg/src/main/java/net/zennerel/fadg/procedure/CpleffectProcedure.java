/*
 * Clamps damage taken by any entity wearing at least one ChickenParadiseLostItem armor piece, and
 * keeps each player's f_35936_ flag in step with whether such a piece is worn. Equipment changes,
 * dimension travel and a sampled server-side player tick all route into syncMayFly. syncMayFly
 * compares against a per-UUID cache in FLY_PERMISSION so that repeated calls with no change do
 * nothing. A respawn after death writes false into that cache.
 */
package net.zennerel.fadg.procedure;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.zennerel.fadg.item.ChickenParadiseLostItem;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fadg")
public class CpleffectProcedure {
    /**
     * Sampling period for the tick handler: a sync runs only when the m_9236_().m_46467_() counter
     * is a multiple of 5, such as 0, 5 or 10.
     */
    private static final int CHECK_INTERVAL = 5;
    /**
     * Last permission applied per player UUID; a missing entry never matches, so the first sync
     * for a player always applies.
     */
    private static final Map<UUID, Boolean> FLY_PERMISSION = new WeakHashMap<>();

    /* ---------- 伤害钳制 ---------- */
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        LivingEntity target = event.getEntity();
        if (!wearingAnyPiece(target)) return;

        float amount = event.getAmount();
        // Damage of 10 or less is cancelled outright; above 10 it is capped at 20, so 15 stays 15
        // and 35 becomes 20.
        if (amount <= 10.0F) {
            event.setCanceled(true);
        } else {
            event.setAmount(Math.min(amount, 20.0F));
        }
    }

    /* ---------- 装备变化即时同步 ---------- */
    @SubscribeEvent
    public static void onEquipChange(LivingEquipmentChangeEvent event) {
        if (event.getEntity() instanceof Player player) {
            syncMayFly(player);
        }
    }

    /* ---------- 每 tick 抽样同步 ---------- */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the START phase is handled, so a sampled tick syncs once rather than twice.
        if (event.phase != TickEvent.Phase.START) return;
        Player player = event.player;
        if ((player.m_9236_().m_46467_() % CHECK_INTERVAL) != 0) return;
        // Client-side player instances are skipped; the cache and flags are driven from the server
        // copy.
        if (!(player instanceof ServerPlayer)) return;
        syncMayFly(player);
    }

    /* ---------- 重生重置缓存 ---------- */
    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone event) {
        if (event.isWasDeath()) {
            // A cached false means a respawned player still wearing a piece differs from the cache
            // and gets f_35936_ set on the next sync.
            FLY_PERMISSION.put(event.getEntity().m_20148_(), false);
        }
    }

    /* ---------- 异次元刷新 ---------- */
    @SubscribeEvent
    public static void onDimChange(EntityTravelToDimensionEvent event) {
        if (event.getEntity() instanceof Player player) {
            syncMayFly(player);
        }
    }

    /* ---------- 核心：到权即准，去权必断 ---------- */
    private static void syncMayFly(Player player) {
        boolean shouldFly = wearingAnyPiece(player);
        Boolean cached = FLY_PERMISSION.get(player.m_20148_());

        // 状态未变，跳过
        if (cached != null && cached == shouldFly && (!shouldFly || player.m_150110_().f_35936_)) return;

        // The skip above also requires f_35936_ to still be true when flying is granted, so a flag
        // cleared elsewhere is set again even if the cache matches.
        FLY_PERMISSION.put(player.m_20148_(), shouldFly);

        if (shouldFly) {
            player.m_150110_().f_35936_ = true;
        } else {
            // When m_7500_() or m_5833_() is true, the flags are left alone and only the cache
            // records false.
            if (!player.m_7500_() && !player.m_5833_()) {
                player.m_150110_().f_35936_ = false;
                player.m_150110_().f_35935_ = false;   // 当场落地
            }
        }

        // m_6885_() is called only for ServerPlayer instances, and only after a change passed the
        // cache check.
        if (player instanceof ServerPlayer) {
            player.m_6885_();
        }
    }

    /* ---------- 是否有任意套件 ---------- */
    private static boolean wearingAnyPiece(LivingEntity entity) {
        // Only ARMOR-type slots are checked, and the loop returns on the first match, so one piece
        // is enough.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() != EquipmentSlot.Type.ARMOR) continue;
            ItemStack stack = entity.m_6844_(slot);
            if (stack.m_41720_() instanceof ChickenParadiseLostItem) return true;
        }
        return false;
    }
}
