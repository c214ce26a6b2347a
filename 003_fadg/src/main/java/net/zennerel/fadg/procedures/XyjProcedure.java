/*
 * Runs one use of a multi-mode item. A sneaking use cycles a mode, stored as a double under
 * "skill2" in the stack's tag, through 0 to 4. A normal use runs that mode's skill once the
 * player's f_36078_ level meets its threshold. execute is the only public entry: it reads the
 * mode, checks the item cooldown via m_41519_ and dispatches to one of four private skill methods,
 * each of which charges its cost and sets its own 10-tick window before acting. The helpers only
 * emit sounds or particles when handed a Level or ServerLevel, and getTargetEntity walks the look
 * ray to pick the first living entity near it.
 */
package net.zennerel.fadg.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

/**
 * Has no fields and every member is static, so all per-use data travels through arguments, the
 * stack's tag and the player.
 */
public class XyjProcedure {
    /**
     * x, y and z only place sounds and, in skills 3 and 4, particles. All targeting starts from
     * the player's eye position instead.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        // Binds player for the rest of the method. Anything that is not a Player, null included,
        // returns before the stack is touched.
        if (entity == null || !(entity instanceof Player player)) return;

        // 仅在服务端执行逻辑
        if (world.m_5776_()) {
            // Returning here, before the tag is read, means the mode key is never initialised or
            // changed on this side.
            return;
        }

        // 获取或初始化技能模式 (0=选择书页, 1-4=对应技能)
        CompoundTag nbt = itemstack.m_41784_();
        // A missing key becomes 0, so a fresh item starts on the selection page, where a normal
        // use only plays a cue.
        if (!nbt.m_128441_("skill2")) {
            nbt.m_128347_("skill2", 0.0);
        }
        int mode = (int) nbt.m_128459_("skill2");

        // --- Shift+右键: 切换书页和音效 ---
        if (player.m_6144_()) {
            // This is the same item-wide window the skills set, so page turns are also refused for
            // 10 ticks after any skill.
            if (player.m_36335_().m_41519_(itemstack.m_41720_())) {
                return; // 冷却中直接返回
            }
            // Wraps 0→1→2→3→4→0. For example, mode 4 gives (4+1)%5 = 0, back to the selection
            // page. An out-of-range stored value such as 7 is pulled back in: (7+1)%5 = 3.
            int newMode = (mode + 1) % 5;
            nbt.m_128347_("skill2", newMode);
            playSound(world, x, y, z, "fadg:turnpage", 1F, 1F);
            // The 5-tick window covers the whole item, so both another page turn and a skill
            // return early until it ends.
            player.m_36335_().m_41524_(itemstack.m_41720_(), 5); // 翻页冷却
            return;
        }

        // --- 普通右键: 触发技能 ---
        // 冷却中直接返回
        if (player.m_36335_().m_41519_(itemstack.m_41720_())) {
            return;
        }

        // Read once here and passed on, so skill 2 scales both its damage and its deduction by
        // this same snapshot.
        int expLevel = player.f_36078_; // 经验等级
        // Tested before the threshold switch, so page 0 never shows the not-enough message, even
        // at level 0.
        if (mode == 0) {
            // 在选择页面状态，右键只播放提示音
            playSound(world, x, y, z, "block.note_block.bass", 1F, 0.5F);
            return;
        }

        // Each threshold equals what the skill later deducts, except mode 2, which needs 1 level
        // but removes all of them. At 25 levels, modes 1 to 3 pass and mode 4 fails.
        boolean hasEnough = switch (mode) {
            case 1 -> expLevel >= 9; // 消耗9级
            case 2 -> expLevel >= 1;  // 消耗全部经验等级
            case 3 -> expLevel >= 1;  // 消耗1级
            case 4 -> expLevel >= 30; // 消耗30级
            // Reached only for a mode outside 1 to 4, which then gets the failure message.
            default -> false;
        };

        // A failed threshold sets no cooldown, so the player can retry at once.
        if (!hasEnough) {
            player.m_5661_(Component.m_237115_("translation.key.xuanyinjue"), true);
            playSound(world, x, y, z, "block.fire.extinguish", 1F, 1F);
            return;
        }

        // 根据模式执行不同技能
        switch (mode) {
            // No default arm is needed, because any mode outside 1 to 4 made hasEnough false and
            // already returned.
            case 1 -> executeSkill1(world, x, y, z, player, itemstack);
            case 2 -> executeSkill2(world, x, y, z, player, itemstack, expLevel);
            case 3 -> executeSkill3(world, x, y, z, player, itemstack);
            case 4 -> executeSkill4(world, x, y, z, player, itemstack);
        }
    }

    // ----------------- 技能实现 -----------------

    private static void executeSkill1(LevelAccessor world, double x, double y, double z, Player player, ItemStack itemstack) {
        // 应用消耗：9级经验
        player.m_6749_(-9);
        // 应用冷却：10 ticks
        player.m_36335_().m_41524_(itemstack.m_41720_(), 10);

        playSound(world, x, y, z, "entity.blaze.shoot", 1F, 0.8F);

        // Taken from the same eye and look values getTargetEntity uses, so the fallback end point
        // lies on the ray that was searched.
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 lookVec = player.m_20154_();
        double maxDistance = 30.0;

        // Searches up to 30 blocks. A null result is handled by the else branch, which draws the
        // beam to the full range.
        LivingEntity target = getTargetEntity(player, maxDistance);
        Vec3 endPos;
        double distance;

        if (target != null) {
            distance = player.m_20270_(target);
            // The beam ends one block above the target's m_20186_, not at its eye. When the
            // m_20270_ distance exceeds the range, the end is pulled back onto the look ray at
            // exactly 30.
            endPos = new Vec3(target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_());
            if (distance > maxDistance) {
                distance = maxDistance;
                endPos = eyePos.m_82549_(lookVec.m_82490_(maxDistance));
            }

            // 在命中点创建强烈的粒子效果
            spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_,
                    new DustParticleOptions(new Vector3f(0.5f, 0.0f, 1.0f), 1.0f), 90, 0.3, 0.3, 0.3, 0.05);
            // A hit gets a denser burst (90 dust plus 20) than a miss (60 plus 15).
            spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123762_, 20, 0.2, 0.5, 0.2, 0.02);

            // 应用 tiandushihuo 标记：持续10800 ticks（540秒）
            if (target instanceof ServerPlayer targetPlayer) {
                Scoreboard scoreboard = targetPlayer.m_36329_();
                Objective objective = scoreboard.m_83477_("tiandushihuo");
                if (objective == null) {
                    objective = scoreboard.m_83436_("tiandushihuo", ObjectiveCriteria.f_83588_, Component.m_237113_("tiandushihuo"), ObjectiveCriteria.RenderType.INTEGER);
                }
                scoreboard.m_83471_(targetPlayer.m_6302_(), objective).m_83402_(10800); // 10800 ticks = 540秒
            } else {
                // The mark is built in a separate tag and passed to m_128391_ on the entity's
                // persistent data rather than written into it directly.
                CompoundTag entityTag = new CompoundTag();
                entityTag.m_128405_("tiandushihuo", 10800); // 10800 ticks = 540秒
                target.getPersistentData().m_128391_(entityTag);
            }
        } else {
            // On a miss the beam always spans the full 30 blocks along the look ray.
            distance = maxDistance;
            endPos = eyePos.m_82549_(lookVec.m_82490_(maxDistance));

            // 在目标点也创建粒子效果
            spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_,
                    new DustParticleOptions(new Vector3f(0.5f, 0.0f, 1.0f), 1.0f), 60, 0.3, 0.3, 0.3, 0.05);
            spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123762_, 15, 0.2, 0.2, 0.2, 0.02);
        }

        // 创建紫色光束
        Vec3 direction = new Vec3(
                endPos.f_82479_ - player.m_20185_(),
                endPos.f_82480_ - (player.m_20186_() + 1.5),
                endPos.f_82481_ - player.m_20189_()
        ).m_82541_();

        // 沿光束路径创建粒子效果
        for (double d = 0; d < distance; d += 0.3) {
            double particleX = player.m_20185_() + direction.f_82479_ * d;
            double particleY = (player.m_20186_() + 1.5) + direction.f_82480_ * d;
            double particleZ = player.m_20189_() + direction.f_82481_ * d;

            spawnParticles(world, particleX, particleY, particleZ,
                    new DustParticleOptions(new Vector3f(0.5f, 0.0f, 1.0f), 1.0f), 9, 0.1, 0.1, 0.1, 0.02);
            spawnParticles(world, particleX, particleY, particleZ,
                    ParticleTypes.f_123762_, 1, 0.05, 0.05, 0.05, 0.01);
        }
    }

    /**
     * Damage is four per level held, so 12 levels deal 48, and every level is removed. The search
     * reaches 100 blocks. On a hit the end point is the target's eye rather than a point above its
     * feet, and the drawn shape is built in a frame of direction, right and up around the beam.
     */
    private static void executeSkill2(LevelAccessor world, double x, double y, double z, Player player, ItemStack itemstack, int expLevel) {
        int damage = expLevel * 4;
        // 应用消耗：全部经验等级
        player.m_6749_(-expLevel);
        // 应用冷却：10 ticks
        player.m_36335_().m_41524_(itemstack.m_41720_(), 10);

        playSound(world, x, y, z, "entity.wither.shoot", 1F, 1.2F);

        double maxDistance = 100.0;
        Vec3 direction;
        Vec3 endPos;
        Vec3 startPos;
        double distance;

        LivingEntity target = getTargetEntity(player, maxDistance);
        startPos = player.m_20299_(1.0F);

        if (target != null) {
            Vec3 targetPos = target.m_20299_(1.0F);
            // direction runs from eye to target eye, so the shape tilts toward the target even
            // when the player looks slightly off it.
            direction = targetPos.m_82546_(startPos).m_82541_();
            distance = player.m_20270_(target);
            endPos = targetPos;

            if (distance > maxDistance) {
                distance = maxDistance;
                endPos = startPos.m_82549_(direction.m_82490_(maxDistance));
            }

            spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123813_, 1, 0, 0, 0, 0);
            spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123755_, 15, 0.3, 0.3, 0.3, 0.1);

            // The damage type is looked up in the world's registry under fadg:yinmoslash on every
            // cast.
            DamageSource damageSource = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                    .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:yinmoslash"))));
            target.m_6469_(damageSource, damage);

            // Both impact sounds play at the end point, unlike the cast sound, which plays at x,
            // y, z.
            playSound(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, "entity.player.attack.sweep", 1F, 0.8F);
            playSound(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, "entity.generic.explode", 0.8F, 1.5F);

            // Knockback uses only the horizontal offset, normalised. For example, dx 3 and dz 4
            // give dist 5 and components 0.6 and 0.8. The dist > 0 test skips the call when the
            // target is exactly above or below, avoiding division by zero.
            double dx = target.m_20185_() - player.m_20185_();
            double dz = target.m_20189_() - player.m_20189_();
            double dist = Math.sqrt(dx * dx + dz * dz);
            if (dist > 0) {
                target.m_147240_(1.0, dx/dist, dz/dist);
            }
        } else {
            // On a miss the look vector is used directly, so the shape follows the player's gaze
            // for the full 100 blocks.
            direction = player.m_20154_();
            distance = maxDistance;
            endPos = startPos.m_82549_(direction.m_82490_(maxDistance));

            spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123813_, 1, 0, 0, 0, 0);
            spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123755_, 10, 0.3, 0.3, 0.3, 0.1);
        }

        // 三段式弧形粒子效果
        Vec3 worldUp = new Vec3(0, 1, 0);
        Vec3 right = direction.m_82537_(worldUp).m_82541_();
        // If the first product is nearly zero (m_82556_ below 0.001), a fixed (1, 0, 0) is used so
        // that right and the derived up are still defined.
        if (right.m_82556_() < 0.001) right = new Vec3(1, 0, 0);
        Vec3 up = right.m_82537_(direction).m_82541_();

        // --- 参数定义 ---
        double outerR = 4.0;
        double innerR = 3.2;
        double offset = 0.8;
        double angleStep = 0.03;
        // The 18 slices are spread evenly: distance 36 gives one every 2 blocks, starting 0.5
        // ahead of the eye.
        double step = distance / 18.0;

        // --- 沿路径生成18个弧形横切面 ---
        for (int k = 0; k < 18; k++) {
            Vec3 base = startPos.m_82549_(direction.m_82490_(0.5 + k * step));

            // theta runs from -π/2 to π/2 in steps of 0.03, which is 105 values, so the 18 slices
            // emit 1890 red particles in all.
            for (double theta = -Math.PI / 2; theta <= Math.PI / 2; theta += angleStep) {
                double cos = Math.cos(theta);
                double sin = Math.sin(theta);

                // 外圈点
                double ox = outerR * cos;
                double oy = outerR * sin;

                // 内圈点
                double ix = innerR * cos + offset;
                double iy = innerR * sin;

                // 连接点
                double lx = ox * 0.5 + ix * 0.5;
                double ly = oy * 0.5 + iy * 0.5;

                // 世界坐标
                double px = base.f_82479_ + direction.f_82479_ * lx + up.f_82479_ * ly;
                double py = base.f_82480_ + direction.f_82480_ * lx + up.f_82480_ * ly;
                double pz = base.f_82481_ + direction.f_82481_ * lx + up.f_82481_ * ly;

                // 生成红点
                spawnRedParticle(world, px, py, pz, 1);
            }
        }

        // --- 连接起点和终点 ---
        for (int i = 1; i <= 3; ++i) {
            Vec3 s1 = startPos.m_82549_(up.m_82490_(i * 1.2));
            Vec3 e1 = endPos.m_82549_(up.m_82490_(i * 1.2));
            for (double t = 0; t <= 1; t += 0.2) {
                Vec3 p = s1.m_165921_(e1, t);
                spawnRedParticle(world, p.f_82479_, p.f_82480_, p.f_82481_, 1);
            }

            Vec3 s2 = startPos.m_82549_(up.m_82490_(-i * 1.2));
            Vec3 e2 = endPos.m_82549_(up.m_82490_(-i * 1.2));
            for (double t = 0; t <= 1; t += 0.2) {
                Vec3 p = s2.m_165921_(e2, t);
                spawnRedParticle(world, p.f_82479_, p.f_82480_, p.f_82481_, 1);
            }
        }
        //第一波
        for (double d = 0; d < distance; d += 0.5) {
            Vec3 basePos = startPos.m_82549_(direction.m_82490_(d));

            // 侧面波浪
            for (int i = 0; i < 20; i++) {
                // Twenty evenly spaced angles from -π/3 to π/3. Because i/19.0 is a floating
                // division, i = 19 lands exactly on π/3. offsetVal = 0.6·sin(3·angle) is zero at
                // both ends and the centre, bending the row sideways along right.
                double angle = -Math.PI / 3 + (2 * Math.PI / 3 * (i / 19.0));
                double r = 3.0;
                double offsetVal = 0.6 * Math.sin(angle * 3);
                double worldX = basePos.f_82479_ + up.f_82479_ * (r * Math.cos(angle)) + right.f_82479_ * (r * Math.sin(angle) * 0.3 + offsetVal);
                double worldY = basePos.f_82480_ + up.f_82480_ * (r * Math.cos(angle)) + right.f_82480_ * (r * Math.sin(angle) * 0.3 + offsetVal);
                double worldZ = basePos.f_82481_ + up.f_82481_ * (r * Math.cos(angle)) + right.f_82481_ * (r * Math.sin(angle) * 0.3 + offsetVal);
                spawnRedParticle(world, worldX, worldY, worldZ, 1);
            }

            // 顶部中心网格
            for (int i = 0; i < 15; i++) {
                // Fifteen angles over -π/4 to π/4 at radius 2, squeezed sideways to 0.2 of the
                // arc's width.
                double angle = -Math.PI / 4 + (Math.PI / 2 * (i / 14.0));
                double r = 2.0;
                double worldX = basePos.f_82479_ + up.f_82479_ * (r * Math.cos(angle)) + right.f_82479_ * (r * Math.sin(angle) * 0.2);
                double worldY = basePos.f_82480_ + up.f_82480_ * (r * Math.cos(angle)) + right.f_82480_ * (r * Math.sin(angle) * 0.2);
                double worldZ = basePos.f_82481_ + up.f_82481_ * (r * Math.cos(angle)) + right.f_82481_ * (r * Math.sin(angle) * 0.2);
                spawnRedParticle(world, worldX, worldY, worldZ, 1);
            }
        }
        //第二波，翻转
        for (double d = 0; d < distance; d += 0.5) {
            Vec3 basePos = startPos.m_82549_(direction.m_82490_(d));

            // 侧面波浪
            for (int i = 0; i < 20; i++) {
                double angle = -Math.PI / 3 + (2 * Math.PI / 3 * (i / 19.0));
                double r = 3.0;
                double offsetVal = 0.6 * Math.sin(angle * 3);
                double worldX = basePos.f_82479_ - up.f_82479_ * (r * Math.cos(angle)) + right.f_82479_ * (r * Math.sin(angle) * 0.3 + offsetVal);
                double worldY = basePos.f_82480_ - up.f_82480_ * (r * Math.cos(angle)) + right.f_82480_ * (r * Math.sin(angle) * 0.3 + offsetVal);
                double worldZ = basePos.f_82481_ - up.f_82481_ * (r * Math.cos(angle)) + right.f_82481_ * (r * Math.sin(angle) * 0.3 + offsetVal);
                spawnRedParticle(world, worldX, worldY, worldZ, 1);
            }

            // 顶部中心网格
            for (int i = 0; i < 15; i++) {
                double angle = -Math.PI / 4 + (Math.PI / 2 * (i / 14.0));
                double r = 2.0;
                double worldX = basePos.f_82479_ - up.f_82479_ * (r * Math.cos(angle)) + right.f_82479_ * (r * Math.sin(angle) * 0.2);
                double worldY = basePos.f_82480_ - up.f_82480_ * (r * Math.cos(angle)) + right.f_82480_ * (r * Math.sin(angle) * 0.2);
                double worldZ = basePos.f_82481_ - up.f_82481_ * (r * Math.cos(angle)) + right.f_82481_ * (r * Math.sin(angle) * 0.2);
                spawnRedParticle(world, worldX, worldY, worldZ, 1);
            }
        }
    }

    /**
     * Costs one level and moves the player. A player outside the Level.f_46428_ level is first
     * moved there at the same coordinates and rotation. The player is then placed at its respawn
     * position if that belongs to the current level, or else at the level's own spawn.
     */
    private static void executeSkill3(LevelAccessor world, double x, double y, double z, Player player, ItemStack itemstack) {
        // 应用消耗：1级经验
        player.m_6749_(-1);
        player.m_36335_().m_41524_(itemstack.m_41720_(), 10);

        // 释放前创建粒子效果
        spawnParticles(world, x, y + 1, z, ParticleTypes.f_123760_, 50, 0.3, 0.5, 0.3, 1.0);
        playSound(world, x, y, z, "entity.enderman.teleport", 1F, 1F);

        // 维度传送
        if (player.m_9236_().m_46472_() != Level.f_46428_) {
            if (player instanceof ServerPlayer serverPlayer) {
                ServerLevel overworld = serverPlayer.f_8924_.m_129880_(Level.f_46428_);
                // If m_129880_ returns null, the level change is skipped but the position jump
                // below still runs.
                if (overworld != null) {
                    serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(
                            ClientboundGameEventPacket.f_132157_, 0.0F));

                    serverPlayer.m_8999_(overworld,
                            serverPlayer.m_20185_(),
                            serverPlayer.m_20186_(),
                            serverPlayer.m_20189_(),
                            serverPlayer.m_146908_(),
                            serverPlayer.m_146909_()
                    );

                    // These resends follow the m_8999_ move: first the abilities, then one packet
                    // for each effect in m_21220_, then a level event at BlockPos.f_121853_.
                    serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(serverPlayer.m_150110_()));
                    for (var effect : serverPlayer.m_21220_()) {
                        serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(serverPlayer.m_19879_(), effect));
                    }

                    serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                }
            }
        }

        // f_19789_ is cleared here and again after the jump, so it is zero on both sides of the
        // move.
        player.f_19789_ = 0;

        // 位置传送
        if (player instanceof ServerPlayer serverPlayer) {
            BlockPos respawnPos = serverPlayer.m_8961_();
            ResourceKey<Level> respawnDim = serverPlayer.m_8963_();
            // Read after any level change above, so the spawn lookup uses the level the player is
            // now in.
            Level currentLevel = serverPlayer.m_9236_();

            double targetX, targetY, targetZ;

            // Both paths add 0.5 to x and z. A respawn position of (10, 64, -3) gives (10.5, 64,
            // -2.5), and the player lands one block higher, at y 65.
            if (respawnPos != null && respawnDim.equals(currentLevel.m_46472_())) {
                targetX = respawnPos.m_123341_() + 0.5;
                targetY = respawnPos.m_123342_();
                targetZ = respawnPos.m_123343_() + 0.5;
            } else {
                targetX = currentLevel.m_6106_().m_6789_() + 0.5;
                targetY = currentLevel.m_6106_().m_6527_();
                targetZ = currentLevel.m_6106_().m_6526_() + 0.5;
            }

            // 在目标位置释放前创建粒子效果，使用与施法时相同的粒子和参数
            spawnParticles(world, targetX, targetY + 1, targetZ, ParticleTypes.f_123760_, 50, 0.3, 0.5, 0.3, 1.0);

            // The entity position and the m_9774_ call on the connection get the same coordinates,
            // with the rotation the player already has.
            player.m_6021_(targetX, targetY + 1, targetZ);
            serverPlayer.f_8906_.m_9774_(targetX, targetY + 1, targetZ,
                    player.m_146908_(), player.m_146909_());
        }

        player.f_19789_ = 0;
        // Positions are read after the jump, so this sound plays at the destination rather than at
        // x, y, z.
        playSound(world, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                "entity.enderman.teleport", 1F, 1F);
    }

    /**
     * Trades 30 levels for one item of Items.f_42437_, handed over through
     * ItemHandlerHelper.giveItemToPlayer, with particles and a sound at x, y, z.
     */
    private static void executeSkill4(LevelAccessor world, double x, double y, double z, Player player, ItemStack itemstack) {
        // 应用消耗：30级经验
        player.m_6749_(-30);
        // 应用冷却：10 ticks
        player.m_36335_().m_41524_(itemstack.m_41720_(), 10);

        // 创建粒子效果
        spawnParticles(world, x, y + 1, z, ParticleTypes.f_123748_, 30, 0.5, 0.5, 0.5, 0.1);
        spawnParticles(world, x, y + 0.5, z, ParticleTypes.f_123810_, 10, 0.3, 0.3, 0.3, 0.05);

        // 给予奖励物品
        ItemStack apple = new ItemStack(Items.f_42437_);
        apple.m_41764_(1); // 设置数量为1
        ItemHandlerHelper.giveItemToPlayer(player, apple);

        playSound(world, x, y, z, "entity.player.levelup", 1F, 1F);
    }

    // ----------------- 工具方法 -----------------

    private static void playSound(LevelAccessor world, double x, double y, double z, String soundName, float volume, float pitch) {
        // Does nothing unless given a Level. Names resolve as ResourceLocation, so
        // block.note_block.bass falls in the minecraft namespace and fadg:turnpage in fadg. Each
        // call looks the name up in ForgeRegistries.SOUND_EVENTS. execute only gets here after its
        // own m_5776_ check has passed on the same world, so calls from this class take the
        // m_5594_ branch.
        if (world instanceof Level level) {
            ResourceLocation soundLocation = new ResourceLocation(soundName);
            if (!level.m_5776_()) {
                level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(soundLocation),
                        SoundSource.PLAYERS, volume, pitch);
            } else {
                level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(soundLocation), SoundSource.PLAYERS,
                        volume, pitch, false);
            }
        }
    }

    private static void spawnParticles(LevelAccessor world, double x, double y, double z, ParticleOptions particle, int count, double offsetX, double offsetY, double offsetZ, double speed) {
        // Silently skips any world that is not a ServerLevel. count, spread and speed are
        // forwarded unchanged.
        if (world instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(particle, x, y, z, count, offsetX, offsetY, offsetZ, speed);
        }
    }
    private static void spawnRedParticle(LevelAccessor world, double x, double y, double z, int count) {
        if (world instanceof ServerLevel serverLevel) {
            // New options are built on every call: pure red, size 1, fixed spread 0.05 and speed
            // 0.01.
            DustParticleOptions redDust = new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 1.0f);
            serverLevel.m_8767_(redDust, x, y, z, count, 0.05, 0.05, 0.05, 0.01);
        }
    }

    /**
     * Walks the look ray from the eye in 0.5-block steps, 0 to maxDistance inclusive (61 samples
     * for 30), querying a 1×1×1 box centred on each. The first sample whose box holds a living
     * entity other than the player that passes m_6084_ wins, and that list's first entry is
     * returned. Blocks along the ray are not checked.
     */
    private static LivingEntity getTargetEntity(Player player, double maxDistance) {
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 lookVec = player.m_20154_();

        for (double d = 0; d <= maxDistance; d += 0.5) {
            double x = eyePos.f_82479_ + lookVec.f_82479_ * d;
            double y = eyePos.f_82480_ + lookVec.f_82480_ * d;
            double z = eyePos.f_82481_ + lookVec.f_82481_ * d;

            AABB area = new AABB(x - 0.5, y - 0.5, z - 0.5, x + 0.5, y + 0.5, z + 0.5);
            List<Entity> entities = player.m_9236_().m_6249_(player, area, entity ->
                    entity instanceof LivingEntity && entity != player && entity.m_6084_());
            // The cast holds because the predicate admits only LivingEntity instances.
            if (!entities.isEmpty()) return (LivingEntity) entities.get(0);
        }
        return null;
    }
}
