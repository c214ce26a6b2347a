/*
 * Runs two scoreboard countdowns that damage each player on every server tick, and clears them
 * when a player dies. The tick handler passes the player to execute, which reads scores from the
 * entity's own scoreboard. A tiandushihuo count of exactly 2400 starts a 2400-tick countdown in
 * tiandushihuostart. A count of exactly 10800 starts a 10800-tick countdown in xiuluohuo. On each
 * tick while a countdown is positive, the entity takes damage of a mod damage type (4 for the
 * first, 9 for the second), the countdown drops by one and coloured dust rises around the entity.
 * Finishing either countdown also zeroes tiandushihuo.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * The annotation registers the class on the event bus, so its two static handlers run without
 * being wired up by hand.
 */
@Mod.EventBusSubscriber
public class TiandushihuoProcedure {

    /* ---------------- 玩家死亡后重置计分板 ---------------- */
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        Entity entity = event.getEntity();
        // Only player deaths are handled, though the countdown branches in execute read the same
        // objectives for any entity passed to them.
        if (entity instanceof Player player) {
            Scoreboard scoreboard = player.m_9236_().m_6188_();
            resetScore(scoreboard, player, "tiandushihuo");
            resetScore(scoreboard, player, "tiandushihuostart");
            resetScore(scoreboard, player, "xiuluohuo");
        }
    }

    /**
     * Looks up the objective by name and sets this player's score on it to 0. A missing objective
     * is skipped rather than created, so a death never adds objectives to the scoreboard.
     */
    private static void resetScore(Scoreboard scoreboard, Player player, String objectiveName) {
        var obj = scoreboard.m_83477_(objectiveName);
        if (obj != null) {
            scoreboard.m_83471_(player.m_6302_(), obj).m_83402_(0);
        }
    }

    /* ---------------- 每 tick 执行 procedure ---------------- */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs only in the END phase and only when the level is not client side, so scores and
        // damage change once per tick.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    /**
     * Entry point for callers that have no tick event. The two start checks apply only to players,
     * but the countdown branches act on any entity with positive scores.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        // Every step below reads the entity's scoreboard, so a null entity returns at once.
        if (entity == null) return;

        // 天渡世火计数达到2400时开始倒计时，并将计数重置为1
        if (entity instanceof Player && new Object() {
            // Returns 0 when the objective does not exist, so an entity that never had the
            // objective fails every check that compares against 2400, 10800, 1 or more than 1.
            public int getScore(String score, Entity _ent) {
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_(score);
                if (_so != null) return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                return 0;
            }
        }.getScore("tiandushihuo", entity) == 2400) {
            // Runs only on an exact match, so a count already past 2400 never starts this
            // countdown.
            Entity _ent = entity;
            Scoreboard _sc = _ent.m_9236_().m_6188_();
            Objective _so = _sc.m_83477_("tiandushihuostart");
            // A missing objective is created on demand, with the same name as its display text, so
            // the write below always has a target.
            if (_so == null) _so = _sc.m_83436_("tiandushihuostart", ObjectiveCriteria.f_83588_, Component.m_237113_("tiandushihuostart"), ObjectiveCriteria.RenderType.INTEGER);
            _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(2400);

            Entity _ent1 = entity;
            Scoreboard _sc1 = _ent1.m_9236_().m_6188_();
            Objective _so1 = _sc1.m_83477_("tiandushihuo");
            if (_so1 == null) _so1 = _sc1.m_83436_("tiandushihuo", ObjectiveCriteria.f_83588_, Component.m_237113_("tiandushihuo"), ObjectiveCriteria.RenderType.INTEGER);
            // Moving the count off 2400 to 1 means this start does not fire again on the next tick
            // unless the count returns to 2400.
            _sc1.m_83471_(_ent1.m_6302_(), _so1).m_83402_(1);
        }

        // 天渡世火倒计时
        if (new Object() {
            public int getScore(String score, Entity _ent) {
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_(score);
                if (_so != null) return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                return 0;
            }
        }.getScore("tiandushihuostart", entity) > 1) {
            // Runs in the same tick as a start, because it reads the score just written. A start
            // sets 2400, and this branch deals 4 damage and writes 2399. It keeps running down to
            // 2, and the branch below handles 1, so a full countdown deals 2400 hits. The damage
            // source uses the entry found under the key fadg:tiandushifire.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                    .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:tiandushifire")))), 4);

            Entity _ent = entity;
            Scoreboard _sc = _ent.m_9236_().m_6188_();
            Objective _so = _sc.m_83477_("tiandushihuostart");
            if (_so == null) _so = _sc.m_83436_("tiandushihuostart", ObjectiveCriteria.f_83588_, Component.m_237113_("tiandushihuostart"), ObjectiveCriteria.RenderType.INTEGER);
            _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
                public int getScore(String score, Entity _ent) {
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_(score);
                    if (_so != null) return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                    return 0;
                }
            }.getScore("tiandushihuostart", entity) - 1);
            // Green dust (RGB 0, 1, 0) marks this countdown.
            spawnColoredParticles(entity, new Vector3f(0, 1, 0));
        }

        else if (new Object() {
            public int getScore(String score, Entity _ent) {
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_(score);
                if (_so != null) return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                return 0;
            }
        }.getScore("tiandushihuostart", entity) == 1) {
            // Final tick: the same 4 damage, then the score drops to 0, so neither branch matches
            // again. The count is also zeroed, so the 2400 start needs the count to reach 2400
            // from 0 again.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                    .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:tiandushifire")))), 4);

            Entity _ent = entity;
            Scoreboard _sc = _ent.m_9236_().m_6188_();
            Objective _so = _sc.m_83477_("tiandushihuostart");
            if (_so == null) _so = _sc.m_83436_("tiandushihuostart", ObjectiveCriteria.f_83588_, Component.m_237113_("tiandushihuostart"), ObjectiveCriteria.RenderType.INTEGER);
            _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
                public int getScore(String score, Entity _ent) {
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_(score);
                    if (_so != null) return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                    return 0;
                }
            }.getScore("tiandushihuostart", entity) - 1);

            Entity _ent1 = entity;
            Scoreboard _sc1 = _ent1.m_9236_().m_6188_();
            Objective _so1 = _sc1.m_83477_("tiandushihuo");
            if (_so1 == null) _so1 = _sc1.m_83436_("tiandushihuo", ObjectiveCriteria.f_83588_, Component.m_237113_("tiandushihuo"), ObjectiveCriteria.RenderType.INTEGER);
            _sc1.m_83471_(_ent1.m_6302_(), _so1).m_83402_(0);
            spawnColoredParticles(entity, new Vector3f(0, 1, 0));
        }

        // 修罗火变化逻辑
        if (entity instanceof Player && new Object() {
            public int getScore(String score, Entity _ent) {
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_(score);
                if (_so != null) return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                return 0;
            }
        }.getScore("tiandushihuo", entity) == 10800) {
            // Checked after the first countdown has run, so both countdowns can be active in the
            // same tick. An exact 10800 sets xiuluohuo to 10800 and moves the count to 1, in the
            // same way as the 2400 start.
            Entity _ent = entity;
            Scoreboard _sc = _ent.m_9236_().m_6188_();
            Objective _so = _sc.m_83477_("xiuluohuo");
            if (_so == null) _so = _sc.m_83436_("xiuluohuo", ObjectiveCriteria.f_83588_, Component.m_237113_("xiuluohuo"), ObjectiveCriteria.RenderType.INTEGER);
            _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(10800);

            Entity _ent1 = entity;
            Scoreboard _sc1 = _ent1.m_9236_().m_6188_();
            Objective _so1 = _sc1.m_83477_("tiandushihuo");
            if (_so1 == null) _so1 = _sc1.m_83436_("tiandushihuo", ObjectiveCriteria.f_83588_, Component.m_237113_("tiandushihuo"), ObjectiveCriteria.RenderType.INTEGER);
            _sc1.m_83471_(_ent1.m_6302_(), _so1).m_83402_(1);
        }

        if (new Object() {
            public int getScore(String score, Entity _ent) {
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_(score);
                if (_so != null) return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                return 0;
            }
        }.getScore("xiuluohuo", entity) > 1) {
            // Same pattern with fadg:xiuluofire at 9 damage. From 10800 the branch runs down to 2
            // and the branch below handles 1, so there are 10800 hits, 97200 damage in all before
            // any reduction.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                    .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:xiuluofire")))), 9);

            Entity _ent = entity;
            Scoreboard _sc = _ent.m_9236_().m_6188_();
            Objective _so = _sc.m_83477_("xiuluohuo");
            if (_so == null) _so = _sc.m_83436_("xiuluohuo", ObjectiveCriteria.f_83588_, Component.m_237113_("xiuluohuo"), ObjectiveCriteria.RenderType.INTEGER);
            _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
                public int getScore(String score, Entity _ent) {
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_(score);
                    if (_so != null) return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                    return 0;
                }
            }.getScore("xiuluohuo", entity) - 1);
            // Purple dust (RGB 0.5, 0, 1) tells this countdown apart from the green one.
            spawnColoredParticles(entity, new Vector3f(0.5F, 0, 1));
        }

        else if (new Object() {
            public int getScore(String score, Entity _ent) {
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_(score);
                if (_so != null) return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                return 0;
            }
        }.getScore("xiuluohuo", entity) == 1) {
            // Final tick: deals the same 9 damage and drops the score to 0. It also zeroes
            // tiandushihuo, but leaves any running tiandushihuostart countdown as it is.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                    .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:xiuluofire")))), 9);

            Entity _ent = entity;
            Scoreboard _sc = _ent.m_9236_().m_6188_();
            Objective _so = _sc.m_83477_("xiuluohuo");
            if (_so == null) _so = _sc.m_83436_("xiuluohuo", ObjectiveCriteria.f_83588_, Component.m_237113_("xiuluohuo"), ObjectiveCriteria.RenderType.INTEGER);
            _sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
                public int getScore(String score, Entity _ent) {
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_(score);
                    if (_so != null) return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                    return 0;
                }
            }.getScore("xiuluohuo", entity) - 1);

            Entity _ent1 = entity;
            Scoreboard _sc1 = _ent1.m_9236_().m_6188_();
            Objective _so1 = _sc1.m_83477_("tiandushihuo");
            if (_so1 == null) _so1 = _sc1.m_83436_("tiandushihuo", ObjectiveCriteria.f_83588_, Component.m_237113_("tiandushihuo"), ObjectiveCriteria.RenderType.INTEGER);
            _sc1.m_83471_(_ent1.m_6302_(), _so1).m_83402_(0);
            spawnColoredParticles(entity, new Vector3f(0.5F, 0, 1));
        }
    }

    /**
     * Server-only effect; on a client-side level nothing is sent. It sends 40 dust particles at
     * scale 1.2 around the entity's position.
     */
    private static void spawnColoredParticles(Entity entity, Vector3f color) {
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_();
            DustParticleOptions particle = new DustParticleOptions(color, 1.2F);

            for (int i = 0; i < 40; i++) {
                // The x and z offsets fall in [-0.5, 0.5), and the y offset falls in [0, 1.5), so
                // the cloud starts at the entity's position and reaches 1.5 above it.
                double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 1.0;
                double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 1.0;
                double offsetY = serverLevel.f_46441_.m_188500_() * 1.5;

                // 初速度：轻微扩散 + 向上漂浮
                double velX = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.15;
                // velX and velZ fall in [-0.075, 0.075) and velY falls in [0.2, 0.6). They fill
                // the three per-axis slots after the count of 1, and the final argument is 0.0.
                double velZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.15;
                double velY = 0.2 + serverLevel.f_46441_.m_188500_() * 0.4;

                // Each call sends a single particle at its own random point, so the loop gives 40
                // separate positions.
                serverLevel.m_8767_(
                        particle,
                        x + offsetX, y + offsetY, z + offsetZ,
                        1, velX, velY, velZ, 0.0);
            }
        }
    }
}
