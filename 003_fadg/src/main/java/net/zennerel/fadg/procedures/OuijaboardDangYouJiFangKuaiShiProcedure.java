/*
 * Handles a click on the board block on the server. A per-position cooldown map decides whether
 * the click only gets a short refusal effect or starts a new ten-second display. A new display
 * first tears down any earlier one at that block. In thunder it may instead strike lightning,
 * remove the block and summon an entity; otherwise it spawns an armor stand whose name shows
 * structure coordinates or a random message. Two tasks on one shared daemon thread hand work back
 * to the server thread: one rewrites the stand's name each second with the seconds left, the other
 * discards the stand after ten seconds.
 */
package net.zennerel.fadg.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import com.mojang.datafixers.util.Pair;

import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.phys.Vec3;

/**
 * 驱鬼板事件 右键点击方块
 *
 * 功能说明：
 * 1. 右键驱鬼板方块时触发
 * 2. 10秒内不允许重复使用，如果正在冷却期则播放反馈
 * 3. 随机选取 Minecraft 原版或 fadg 命名空间的结构，显示其 X、Z 坐标
 * 4. 结构选择为无权重等概率随机
 * 5. 在方块位置生成一个显示坐标或提示的盔甲架，在冷却期内动态显示倒计时
 * 6. 缓存结构列表
 * 7. 每次生成新效果时先清理上一个显示实体，10 秒后自动清理当前实体
 *
 * 冷却期反馈说明：
 * - 播放低音音符音效
 * - 在方块位置显示粒子效果
 */
public class OuijaboardDangYouJiFangKuaiShiProcedure {
    // 记录每个方块的冷却期信息（结束时间 + 显示实体的 UUID + 清理任务 + 当前倒计时任务 + 原始文本）
    private static final ConcurrentHashMap<BlockPos, CooldownInfo> COOLDOWNS = new ConcurrentHashMap<>();
    // 单线程调度器用于延迟清理任务与动态倒计时刷新
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        // All tasks share this one thread, so countdown ticks and cleanups run one after another,
        // and as a daemon it never keeps the JVM alive.
        Thread t = new Thread(r, "OuijaBoardCleaner");
        t.setDaemon(true);
        return t;
    });
    // 缓存的结构列表（延迟初始化）
    private static List<ResourceKey<Structure>> CACHED_STRUCTURES = null;

    /**
     * 保存每个方块当前的显示实体 UUID、清理任务、倒计时任务以及展示结束时间
     * 以实现“完整展示 10 秒”以及“后续点击的处理”
     */
    private static class CooldownInfo {
        /**
         * Absolute wall-clock time in milliseconds, the click time plus 10,000; only clicks
         * strictly before it get the cooldown feedback.
         */
        final long endTime;
        @Nullable UUID displayEntityUuid;
        @Nullable ScheduledFuture<?> cleanupTask;
        @Nullable ScheduledFuture<?> countdownTask;
        /**
         * Kept so each countdown tick builds the name from this base text plus the seconds left,
         * rather than from the name it wrote last time.
         */
        Component originalText;

        CooldownInfo(long endTime, @Nullable UUID displayEntityUuid, @Nullable ScheduledFuture<?> cleanupTask, @Nullable ScheduledFuture<?> countdownTask, Component originalText) {
            this.endTime = endTime;
            this.displayEntityUuid = displayEntityUuid;
            this.cleanupTask = cleanupTask;
            this.countdownTask = countdownTask;
            this.originalText = originalText;
        }
    }

    /**
     * Does nothing on a level that is not a ServerLevel. The coordinates become one BlockPos that
     * keys all cooldown state, so repeated clicks on the same block share one entry.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (!(world instanceof ServerLevel serverLevel)) return;
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        long now = System.currentTimeMillis();

        // 冷却期检查
        CooldownInfo cooldown = COOLDOWNS.get(pos);

        // A click exactly at endTime counts as expired. An expired entry can still hold scheduled
        // tasks and a live stand, which is why that case goes through cleanupDisplay below instead
        // of just overwriting the map entry.
        if (cooldown != null && now < cooldown.endTime) {
            playCooldownFeedback(serverLevel, pos);
            // 在冷却期内保持已生成的显示内容，直到其倒计时自然结束
            return;
        }

        // 非冷却或已过期：清理上一次显示
        cleanupDisplay(serverLevel, pos, cooldown);

        // 检测是否为雷雨天气
        boolean isThunder = world.m_6106_().m_6534_();

        // 随机决策
        double roll = Math.random();

        // This branch returns before any stand, task or cooldown entry is created, so nothing is
        // scheduled for this block.
        if (isThunder && roll < 0.01) {
            // 雷雨天气：1% 概率召唤闪电和 REMNANT_SOUL
            summonLightningAndRemnantSoul(serverLevel, x, y, z);
            return;
        }

        // 非雷雨天气：50% 显示坐标，50% 显示随机消息
        // 雷雨天气：对剩余 99% 再次抽取决定显示坐标或随机消息
        boolean showCoordinate;
        if (isThunder) {
            double subRoll = Math.random();
            // 0.99 × 0.494949… = 0.49, so in thunder the outcomes come out at about 1% summon, 49%
            // coordinates and 50% message.
            showCoordinate = (subRoll < 0.494949494949495); // ≈ 49% of total => showCoordinate
        } else {
            showCoordinate = Math.random() < 0.5;
        }

        // 生成显示文本
        Component displayText;
        if (showCoordinate) {
            // 随机选择结构并获取位置
            BlockPos structurePos = findRandomStructureLocation(serverLevel, BlockPos.m_274561_(x, y, z));

            if (structurePos != null) {
                // Only X and Z are shown; the Y of the found position is dropped.
                displayText = Component.m_237110_("ouija.coords", structurePos.m_123341_(), structurePos.m_123343_());
            } else {
                // Used both when the cached structure list is empty and when no structure is
                // found.
                displayText = Component.m_237115_("ouija.no_ruins");
            }
            playEffects(serverLevel, pos, true);
        } else {
            // 生成随机游戏内信息效果（1-16）
            int msgId = 1 + (int)(Math.random() * 16);
            // A random value in [0,1) times 16, truncated, plus one: a roll of 0.97 gives 15.52,
            // then 15, then suffix 16, so suffixes run from 1 to 16.
            displayText = Component.m_237115_("ouija.message." + msgId);
            playEffects(serverLevel, pos, false);
        }

        // 生成显示实体
        final UUID displayUuid = spawnArmorStandText(serverLevel, pos, displayText);

        // Without a UUID there is nothing to track, so neither task is scheduled and no cooldown
        // entry is stored.
        if (displayUuid == null) return;

        // 计算本次显示的结束时间
        long endTime = now + TimeUnit.SECONDS.toMillis(10);

        // 创建动态倒计时任务（每秒刷新一次 CustomName）
        ScheduledFuture<?> countdownTask = SCHEDULER.scheduleAtFixedRate(() -> {
            // Starts at once and repeats every second on the scheduler thread; all entity access
            // is passed to the server thread through server.execute.
            MinecraftServer server = serverLevel.m_7654_();
            server.execute(() -> {
                CooldownInfo info = COOLDOWNS.get(pos);
                // The entry is looked up again on every tick, so once it has been removed the tick
                // does nothing.
                if (info == null || info.displayEntityUuid == null) {
                    return;
                }
                long remaining = info.endTime - System.currentTimeMillis();

                // Rounds up, so 9,400 ms left shows 10 and 1 ms left shows 1; at zero or below
                // nothing is written and the last number stays until cleanup.
                int seconds = (int) Math.max(0, Math.ceil(remaining / 1000.0));

                if (seconds <= 0) {
                    return;
                }

                Entity e = serverLevel.m_8791_(info.displayEntityUuid);

                if (e instanceof ArmorStand armorStand) {
                    Component cooldownText = Component.m_237110_("ouija.cooldown", seconds);
                    Component fullText = info.originalText.m_6881_().m_7220_(cooldownText);
                    armorStand.m_6593_(fullText);
                }
            });
        }, 0, 1, TimeUnit.SECONDS);

        // 清理任务：确保在展示时长结束后清理实体
        ScheduledFuture<?> cleanupTask = SCHEDULER.schedule(() -> {
            // 在主线程执行清理
            MinecraftServer server = serverLevel.m_7654_();
            server.execute(() -> {
                CooldownInfo info = COOLDOWNS.get(pos);

                // The UUID comparison stops a late cleanup from an earlier display from removing a
                // newer stand at the same block.
                if (info != null && info.displayEntityUuid != null && info.displayEntityUuid.equals(displayUuid)) {
                    removeDisplayEntity(serverLevel, info.displayEntityUuid);

                    if (info.countdownTask != null) {
                        info.countdownTask.cancel(false);
                    }

                    // Two-argument remove deletes the mapping only while it is still this exact
                    // object, so an entry put in the meantime survives.
                    COOLDOWNS.remove(pos, info);
                }
            });
        }, 10, TimeUnit.SECONDS);

        // 记录当前显示信息（包括原始文本用于倒计时显示）
        COOLDOWNS.put(pos, new CooldownInfo(endTime, displayUuid, cleanupTask, countdownTask, displayText));
    }

    private static void playCooldownFeedback(ServerLevel level, BlockPos pos) {
        // The sound is looked up by id on every call; if the lookup gives null only the sound is
        // skipped and the particles still play.
        SoundEvent sound = BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("block.note_block.bass"));

        if (sound != null) {
            level.m_5594_(null, pos, sound, SoundSource.BLOCKS, 0.5f, 1.0f);
        }

        // The 0.5 offsets centre the particles on the block; 0.8 lifts them near its top.
        double px = pos.m_123341_() + 0.5;
        double py = pos.m_123342_() + 0.8;
        double pz = pos.m_123343_() + 0.5;

        level.m_8767_(ParticleTypes.f_123762_, px, py, pz, 10, 0.2, 0.3, 0.2, 0.02);
    }

    /**
     * Returns the position found for the first structure that yields one, or null.
     */
    @Nullable
    private static BlockPos findRandomStructureLocation(ServerLevel level, BlockPos center) {
        // 延迟初始化并缓存结构列表
        if (CACHED_STRUCTURES == null) {
            // Double-checked locking, so only the first caller builds the list and later calls
            // read it without locking. It is built from the registry of whichever level calls
            // first and is never rebuilt.
            synchronized (OuijaboardDangYouJiFangKuaiShiProcedure.class) {
                if (CACHED_STRUCTURES == null) {
                    Registry<Structure> registry = level.m_9598_().m_175515_(Registries.f_256944_);
                    List<ResourceKey<Structure>> allowed = new ArrayList<>();

                    for (ResourceKey<Structure> key : registry.m_214010_()) {
                        String namespace = key.m_135782_().m_135827_();
                        // 只包含 minecraft 和 fadg 命名空间
                        if ("minecraft".equals(namespace) || "fadg".equals(namespace)) {
                            allowed.add(key);
                        }
                    }

                    // Wrapped as unmodifiable, so the caller below copies it before shuffling.
                    CACHED_STRUCTURES = Collections.unmodifiableList(allowed);
                }
            }
        }

        List<ResourceKey<Structure>> structureKeys = CACHED_STRUCTURES;

        if (structureKeys.isEmpty()) return null;

        // 随机打乱以确保随机选择
        List<ResourceKey<Structure>> shuffled = new ArrayList<>(structureKeys);
        // Shuffling the copy randomises the search order; the first key in that order that gives a
        // result wins and the rest are not tried.
        Collections.shuffle(shuffled);

        Registry<Structure> registry = level.m_9598_().m_175515_(Registries.f_256944_);
        // 尝试多个结构直到找到一个
        for (ResourceKey<Structure> structureKey : shuffled) {
            // Each key becomes a one-element holder set, so the nearest-structure search targets
            // only that structure.
            HolderSet<Structure> structure = HolderSet.m_205809_(registry.m_246971_(structureKey));
            // 尝试找到该类型的最近结构
            Pair<BlockPos, Holder<Structure>> found = level.m_7726_().m_8481_().m_223037_(level, structure, center, 10000, false);

            if (found != null) {
                return found.getFirst();
            }
        }

        // Reached when no allowed structure gives a position.
        return null;
    }

    // 闪电召唤逻辑（小概率触发）
    private static void summonLightningAndRemnantSoul(ServerLevel level, double x, double y, double z) {
        // The bolt is added only when creation gives non-null; the block removal and the summon
        // one block above run either way.
        LightningBolt lightning = EntityType.f_20465_.m_20615_(level);

        if (lightning != null) {
            lightning.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
            lightning.m_20874_(true);
            level.m_7967_(lightning);
        }

        // 删除方块
        level.m_46961_(BlockPos.m_274561_(x, y, z), false);

        // 召唤亡魂
        FadgModEntities.XUANGUREMNANTSOUL.get().m_262496_(
            level,
            BlockPos.m_274561_(x, y + 1, z),
            MobSpawnType.MOB_SUMMONED
        );
    }

    @Nullable
    private static UUID spawnArmorStandText(ServerLevel level, BlockPos pos, Component text) {
        // Placed one block below the board and centred on its X and Z.
        ArmorStand armorStand = new ArmorStand(level, pos.m_123341_() + 0.5, pos.m_123342_() - 1, pos.m_123343_() + 0.5);
        armorStand.m_6842_(true);
        armorStand.m_20331_(true);
        armorStand.m_20242_(true);
        armorStand.m_6593_(text);
        armorStand.m_20340_(true);
        level.m_7967_(armorStand);
        // Only the UUID is stored, so later lookups go through the level and find nothing once the
        // stand is gone.
        return armorStand.m_20148_();
    }

    private static void removeDisplayEntity(ServerLevel level, UUID uuid) {
        Entity e = level.m_8791_(uuid);

        // Only an armor stand is discarded; a UUID that resolves to nothing or to another entity
        // type is left alone.
        if (e instanceof ArmorStand) {
            e.m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    /**
     * Coordinate results get the portal sound at pitch 1.0 and 30 particles; messages get the
     * enchanting sound at pitch 1.2 and 40 more widely spread particles.
     */
    private static void playEffects(ServerLevel level, BlockPos pos, boolean isCoordinate) {
        // 音效
        if (isCoordinate) {
            SoundEvent sound = BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("block.portal.ambient"));

            if (sound != null) {
                level.m_5594_(null, pos, sound, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
        } else {
            SoundEvent sound = BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("block.enchantment_table.use"));

            if (sound != null) {
                level.m_5594_(null, pos, sound, SoundSource.BLOCKS, 1.0f, 1.2f);
            }
        }

        // 粒子效果
        double px = pos.m_123341_() + 0.5;
        double py = pos.m_123342_() + 0.6;
        double pz = pos.m_123343_() + 0.5;

        if (isCoordinate) {
            level.m_8767_(ParticleTypes.f_123810_, px, py, pz, 30, 0.3, 0.5, 0.3, 0.1);
        } else {
            level.m_8767_(ParticleTypes.f_123809_, px, py, pz, 40, 0.4, 0.6, 0.4, 0.05);
        }
    }

    /**
     * Does nothing without an earlier entry. Cancelling with false lets a task that is already
     * running finish.
     */
    private static void cleanupDisplay(ServerLevel level, BlockPos pos, @Nullable CooldownInfo oldInfo) {
        if (oldInfo == null) return;

        // 取消旧的定时任务
        if (oldInfo.cleanupTask != null && !oldInfo.cleanupTask.isDone()) {
            oldInfo.cleanupTask.cancel(false);
        }

        if (oldInfo.countdownTask != null && !oldInfo.countdownTask.isDone()) {
            oldInfo.countdownTask.cancel(false);
        }

        // 删除旧实体
        if (oldInfo.displayEntityUuid != null) {
            removeDisplayEntity(level, oldInfo.displayEntityUuid);
        }

        // Conditional remove; execute puts a fresh entry afterwards only if it makes a new
        // display.
        COOLDOWNS.remove(pos, oldInfo);
    }

    // 关闭调度器
    public static void shutdownScheduler() {
        // Stops the shared executor and drops its pending cleanup and countdown tasks.
        SCHEDULER.shutdownNow();
    }
}
