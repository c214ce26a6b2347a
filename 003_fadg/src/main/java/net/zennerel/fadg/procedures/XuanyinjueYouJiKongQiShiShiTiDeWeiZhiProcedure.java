/*
 * Runs one use of an item whose stack tag keeps a skill number under "skill". When
 * player.m_6144_() is true the number steps through 0 to 4; otherwise the selected skill is
 * checked against the player's level and run. Skills 1 and 2 find a target with getTargetEntity
 * and draw particle paths to it. Skill 1 marks the target with a "tiandushihuo" value of 2400, and
 * skill 2 deals four times the level as damage. Skill 3 moves the player to a respawn or level
 * position, and skill 4 gives an apple. playSound, spawnParticles and spawnRedParticle wrap the
 * level calls and do nothing for the wrong level type.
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

public class XuanyinjueYouJiKongQiShiShiTiDeWeiZhiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Only Player entities go on; a null or non-player entity ends the call before the stack
		// tag is touched.
		if (entity == null || !(entity instanceof Player))
			return;
		Player player = (Player) entity;

		// 仅在服务器端执行
		if (world.m_5776_()) {
			return;
		}

		// 初始化或获取当前技能
		CompoundTag tag = itemstack.m_41784_();
		// The key is seeded with 0.0 on first use, so the read below gives 0, meaning no skill.
		// The value is kept as a double and cast to int on each read.
		if (!tag.m_128441_("skill")) {
			tag.m_128347_("skill", 0.0); // 0=未选择
		}
		int currentSkill = (int) tag.m_128459_("skill");

		// 情况1：shift右键 - 循环切换当前skill
		if (player.m_6144_()) {
			// 检查冷却
			if (player.m_36335_().m_41519_(itemstack.m_41720_())) {
				// Both this check and every cooldown set in this class are keyed on
				// itemstack.m_41720_(), so the 5-tick page-turn cooldown also delays a cast, and a
				// cast's 10 ticks delay paging.
				return;
			}
			// 循环：(currentSkill + 1) % 5
			int nextSkill = (currentSkill + 1) % 5;
			// The cycle is 0,1,2,3,4 and back to 0, e.g. (4+1)%5 = 0. An out-of-range stored value
			// also comes back in, e.g. 7 gives 3.
			tag.m_128347_("skill", nextSkill);

			// 播放音效
			playSound(world, x, y, z, "fadg:turnpage", 1.0F, 1.0F);

			// 翻页冷却5 tick
			player.m_36335_().m_41524_(itemstack.m_41720_(), 5);
			return;
		}

		// 情况2：普通右键 - 释放当前skill
		// 检查冷却
		if (player.m_36335_().m_41519_(itemstack.m_41720_())) {
			return;
		}

		// 获取玩家经验等级
		int expLevel = player.f_36078_;

		// 未选择技能，播放提示音
		if (currentSkill == 0) {
			// Selection 0 plays only a low note at pitch 0.5. It removes no levels and sets no
			// cooldown.
			playSound(world, x, y, z, "block.note_block.bass", 1.0F, 0.5F);
			return;
		}

		// 判断是否有足够经验释放当前技能
		boolean hasEnoughExp = switch (currentSkill) {
			case 1, 3 -> expLevel >= 1; // 技能1和3：至少1级
			case 2 -> expLevel >= 1; // 技能2：至少1级
			case 4 -> expLevel >= 30; // 技能4：至少30级
			default -> false;
		};

		// 如果没有足够经验，显示提示并退出
		if (!hasEnoughExp) {
			// No cooldown is set on this path, so the player can retry at once.
			player.m_5661_(Component.m_237115_("translation.key.xuanyinjue"), true);
			playSound(world, x, y, z, "block.fire.extinguish", 1.0F, 1.0F);
			return;
		}

		// 技能执行逻辑
		switch (currentSkill) {
			// The switch needs no default branch, because values other than 1 to 4 already
			// returned through hasEnoughExp.
			case 1 -> {
				// 技能1：扣除1级经验，冷却10 tick，末端目标打入天都石火
				executeSkill1(world, x, y, z, player, itemstack);
			}
			case 2 -> {
				// 技能2：清空经验等级，伤害 = 经验等级 × 4
				executeSkill2(world, x, y, z, player, itemstack, expLevel);
			}
			case 3 -> {
				// 技能3：扣除1级经验，传送回主世界重生点
				executeSkill3(world, x, y, z, player, itemstack);
			}
			case 4 -> {
				// 技能4：扣除30级经验，给予1苹果
				executeSkill4(world, x, y, z, player, itemstack);
			}
		}
	}

	// 技能1实现
	private static void executeSkill1(LevelAccessor world, double x, double y, double z, Player player,
			ItemStack itemstack) {
		// 扣除1级经验
		player.m_6749_(-1);

		// 设置冷却10 tick
		player.m_36335_().m_41524_(itemstack.m_41720_(), 10);

		// 播放释放音效
		playSound(world, x, y, z, "entity.blaze.shoot", 1.0F, 0.8F);

		// 计算视线方向
		Vec3 eyePos = player.m_20299_(1.0F);
		Vec3 lookVec = player.m_20154_();
		// This limit bounds both the entity search and the drawn line; skill 2 uses 100 instead.
		double maxDistance = 30.0;

		// 检查视线方向是否有生物
		LivingEntity target = getTargetEntity(player, maxDistance);

		double distance;
		Vec3 endPos;

		// The search walked from the eye with boxes of half-width 0.5, while distance comes from
		// m_20270_. A hit found near step 30 can therefore read above 30, and the clamp below then
		// moves the end point onto the look line at exactly 30.
		if (target != null) {
			// 有生物：计算到生物的距离，最大30格
			distance = player.m_20270_(target);
			// The end point is the target's position raised by 1.0 on y, not its eye position as
			// in skill 2.
			endPos = new Vec3(target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_());

			// 如果距离超过30格，就停在30格处
			if (distance > maxDistance) {
				distance = maxDistance;
				endPos = eyePos.m_82549_(lookVec.m_82490_(maxDistance));
			}

			// 生物位置：粒子簇
			spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_,
					new DustParticleOptions(new Vector3f(0.0F, 1.0F, 0.0F), 1.0F), 30 * 3, 0.3, 0.3, 0.3, 0.05);
			// With a target the cluster is 90 green dust plus 20 of f_123762_; with no target it
			// is 60 plus 15.
			spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123762_, 20, 0.2,
					0.5, 0.2, 0.02);

			// 给予生物tiandushihuo记分板tag 2分钟
			if (target instanceof ServerPlayer targetPlayer) {
				// Player targets keep the 2400 in the scoreboard objective "tiandushihuo", which
				// is created the first time it is missing. 2400 ticks is two minutes at 20 ticks
				// per second.
				Scoreboard scoreboard = targetPlayer.m_36329_();
				Objective objective = scoreboard.m_83477_("tiandushihuo");
				if (objective == null) {
					objective = scoreboard.m_83436_("tiandushihuo", ObjectiveCriteria.f_83588_,
							Component.m_237113_("tiandushihuo"), ObjectiveCriteria.RenderType.INTEGER);
				}
				scoreboard.m_83471_(targetPlayer.m_6302_(), objective).m_83402_(2400);
			} else {
				// 非玩家生物使用NBT
				CompoundTag entityTag = new CompoundTag();
				// Other living targets get the same value under the same key, built in a fresh tag
				// and passed to their persistent data through m_128391_.
				entityTag.m_128405_("tiandushihuo", 2400);
				target.getPersistentData().m_128391_(entityTag);
			}
		} else {
			// 没有生物：固定30格，最末端发粒子簇
			distance = maxDistance;
			// With no target the line always runs the full 30 blocks along the look vector.
			endPos = eyePos.m_82549_(lookVec.m_82490_(maxDistance));

			// 无生物时，末端粒子簇
			spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_,
					new DustParticleOptions(new Vector3f(0.0F, 1.0F, 0.0F), 1.0F), 20 * 3, 0.3, 0.3, 0.3, 0.05);
			spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123762_, 15, 0.2,
					0.2, 0.2, 0.02);
		}

		// 玩家到目标点：线形粒子
		Vec3 direction = new Vec3(endPos.f_82479_ - player.m_20185_(), endPos.f_82480_ - (player.m_20186_() + 1.5),
				endPos.f_82481_ - player.m_20189_()).m_82541_();

		// The line starts 1.5 above the player's feet, not at eyePos, and is aimed at endPos from
		// there. Points are 0.3 apart, so a 30-block line gives about 100 points, each with 9
		// green dust and 1 of f_123762_.
		for (double d = 0; d < distance; d += 0.3) {
			double px = player.m_20185_() + direction.f_82479_ * d;
			double py = player.m_20186_() + 1.5 + direction.f_82480_ * d;
			double pz = player.m_20189_() + direction.f_82481_ * d;
			spawnParticles(world, px, py, pz, new DustParticleOptions(new Vector3f(0.0F, 1.0F, 0.0F), 1.0F), 9, 0.1,
					0.1, 0.1, 0.02);
			spawnParticles(world, px, py, pz, ParticleTypes.f_123762_, 1, 0.05, 0.05, 0.05, 0.01);
		}
	}

	// 技能2实现
	private static void executeSkill2(LevelAccessor world, double x, double y, double z, Player player,
			ItemStack itemstack, int expLevel) {
		// 计算伤害：经验等级 × 4
		int damage = expLevel * 4;

		// 清空所有经验等级
		player.m_6749_(-expLevel);

		// 设置冷却10 tick
		player.m_36335_().m_41524_(itemstack.m_41720_(), 10);

		// 播放释放音效
		playSound(world, x, y, z, "entity.wither.shoot", 1.0F, 1.2F);

		// 计算视线方向和射程
		double maxDistance = 100.0;

		// 检查视线方向是否有生物
		LivingEntity target = getTargetEntity(player, maxDistance);

		// Every shape below, whether arc, line or fan, is laid out around the ray that starts at
		// this eye position.
		Vec3 playerPos = player.m_20299_(1.0F);
		Vec3 direction;
		double distance;
		Vec3 endPos;

		if (target != null) {
			// 有生物：计算到生物的距离，最大100格
			Vec3 targetPos = target.m_20299_(1.0F);
			// The direction runs eye to eye, so the beam points at the target even when the look
			// vector only grazed its 1-block search box.
			direction = targetPos.m_82546_(playerPos).m_82541_();
			distance = player.m_20270_(target);
			endPos = targetPos;

			// 如果距离超过100格，就停在100格处
			if (distance > maxDistance) {
				distance = maxDistance;
				endPos = playerPos.m_82549_(direction.m_82490_(maxDistance));
			}

			// 末端大爆炸粒子
			spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123813_, 1, 0, 0,
					0, 0);
			spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123755_, 15, 0.3,
					0.3, 0.3, 0.1);

			// 造成伤害到视线方向第一个生物（使用自定义伤害类型）
			DamageSource damageSource = new DamageSource(
					world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey
							.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:yinmoslash"))));
			// damage was computed before the levels were removed, e.g. level 12 gives 48. The
			// source type is looked up by the key "fadg:yinmoslash" in the damage type registry.
			target.m_6469_(damageSource, damage);

			// 音效：打生物
			playSound(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, "entity.player.attack.sweep", 1.0F,
					0.8F);
			playSound(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, "entity.generic.explode", 0.8F, 1.5F);

			// 击退效果
			double dx = target.m_20185_() - player.m_20185_();
			double dz = target.m_20189_() - player.m_20189_();
			double dist = Math.sqrt(dx * dx + dz * dz);
			if (dist > 0) {
				target.m_147240_(1.0, dx / dist, dz / dist);
			}
		} else {
			// 没有生物：固定100格
			direction = player.m_20154_();
			distance = maxDistance;
			endPos = playerPos.m_82549_(direction.m_82490_(maxDistance));

			// 无生物时，末端大爆炸粒子
			spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123813_, 1, 0, 0,
					0, 0);
			spawnParticles(world, endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, ParticleTypes.f_123755_, 10, 0.3,
					0.3, 0.3, 0.1);
		}

		// === 计算正交基底向量 ===
		// direction: 视线方向
		// right: 横向（在水平面上垂直于direction）
		// up: 纵向（垂直于direction和right）
		Vec3 worldUp = new Vec3(0, 1, 0);
		// direction × worldUp gives a horizontal vector at right angles to the beam. When looking
		// straight up or down the cross product is near zero, and the test on its squared length
		// swaps in the x axis.
		Vec3 right = direction.m_82537_(worldUp).m_82541_();
		// 如果direction与worldUp平行，使用世界x轴作为right
		if (right.m_82556_() < 0.001) {
			right = new Vec3(1, 0, 0);
		}
		// right × direction equals the part of worldUp at right angles to the beam, so up
		// completes the frame and leans toward world up.
		Vec3 up = right.m_82537_(direction).m_82541_();

		// === 半圆波纹效果 ===
		double outerR = 4.0; // 外圈半径
		double innerR = 3.2; // 内圈半径
		double offset = 0.8; // 内圈圆心前移
		double angleStep = 0.03;
		// The 18 arcs are spread evenly over the distance. For 100 blocks step is about 5.56, so
		// centres fall at 0.5, 6.06, and so on up to about 95, never at the far end.
		double step = (distance) / 18.0;

		for (int k = 0; k < 18; k++) { // 沿全距离 18 次
			Vec3 base = playerPos.m_82549_(direction.m_82490_(0.5 + k * step)); // 从0.5开始避免贴脸

			// 沿半圆角扫描，先上再下
			for (double theta = -Math.PI / 2; theta <= Math.PI / 2; theta += angleStep) {
				// theta sweeps from -π/2 to π/2 in steps of 0.03, giving about 105 points per arc.
				// Each point is the midpoint of a radius-4 circle and a radius-3.2 circle shifted
				// 0.8 forward. At theta 0 that is 4.0 ahead along direction; at ±π/2 it is 0.4
				// ahead and ±3.6 along up.
				double cos = Math.cos(theta);
				double sin = Math.sin(theta);

				// 外圈点
				double ox = outerR * cos;
				double oy = outerR * sin;

				// 内圈点 - 带偏移
				double ix = innerR * cos + offset;
				double iy = innerR * sin;

				// 取外圈与内圈的中点
				double lx = ox * 0.5 + ix * 0.5;
				double ly = oy * 0.5 + iy * 0.5;

				// 使用正交基底变换
				double px = base.f_82479_ + direction.f_82479_ * lx + up.f_82479_ * ly;
				double py = base.f_82480_ + direction.f_82480_ * lx + up.f_82480_ * ly;
				double pz = base.f_82481_ + direction.f_82481_ * lx + up.f_82481_ * ly;

				// 统一使用红色粒子
				spawnRedParticle(world, px, py, pz, 1);
			}
		}

		// 上下各三条与轨迹平行的直线粒子（线性插值）
		for (int i = 1; i <= 3; i++) {
			// 上方直线的起点和终点
			Vec3 upperStart = playerPos.m_82549_(up.m_82490_(i * 1.2));
			// Three pairs of lines at ±1.2, ±2.4 and ±3.6 along up run parallel from the eye to
			// endPos. Because t steps by 0.2, each line gets about six points whatever its length,
			// so long beams give sparse lines.
			Vec3 upperEnd = endPos.m_82549_(up.m_82490_(i * 1.2));

			// 上方直线
			for (double t = 0; t <= 1.0; t += 0.2) {
				Vec3 point = upperStart.m_165921_(upperEnd, t);
				spawnRedParticle(world, point.f_82479_, point.f_82480_, point.f_82481_, 1);
			}

			// 下方直线
			Vec3 lowerStart = playerPos.m_82549_(up.m_82490_(-i * 1.2));
			Vec3 lowerEnd = endPos.m_82549_(up.m_82490_(-i * 1.2));
			for (double t = 0; t <= 1.0; t += 0.2) {
				Vec3 point = lowerStart.m_165921_(lowerEnd, t);
				spawnRedParticle(world, point.f_82479_, point.f_82480_, point.f_82481_, 1);
			}
		}

		// === 长发粒子簇效果 - 沿飞行轨迹扫动 ===
		int hairStrands = 20; // 上层20条
		int bottomStrands = 15; // 下层15条

		// 每隔一段距离在飞行轨迹上生成一簇长发
		for (double d = 0; d < distance; d += 0.5) {
			// A fan is drawn every 0.5 blocks. A 100-block beam gives 200 positions of 35
			// particles each, and the mirrored loop below doubles that to about 14,000 red
			// particles.
			Vec3 basePos = playerPos.m_82549_(direction.m_82490_(d));

			// 上层扇形散开
			for (int i = 0; i < hairStrands; i++) {
				// Dividing by hairStrands - 1 includes both ends: i = 0 gives -π/3 and i = 19
				// gives π/3.
				double angle = -Math.PI / 3 + (Math.PI * 2 / 3) * (i / (double) (hairStrands - 1));
				double r = 3.0;

				// 正弦波浪偏移
				double wave = 0.6 * Math.sin(3.0 * angle);

				// 使用正交基底变换
				double worldX = basePos.f_82479_ + up.f_82479_ * (r * Math.cos(angle))
						+ right.f_82479_ * (r * Math.sin(angle) * 0.3 + wave);
				// Each strand point sits 3·cos(angle) along up, between 1.5 and 3.0, plus a
				// sideways shift along right of 0.9·sin(angle) plus 0.6·sin(3·angle). direction is
				// not used, so the fan lies flat across the beam.
				double worldY = basePos.f_82480_ + up.f_82480_ * (r * Math.cos(angle))
						+ right.f_82480_ * (r * Math.sin(angle) * 0.3 + wave);
				double worldZ = basePos.f_82481_ + up.f_82481_ * (r * Math.cos(angle))
						+ right.f_82481_ * (r * Math.sin(angle) * 0.3 + wave);

				spawnRedParticle(world, worldX, worldY, worldZ, 1);
			}

			// 下层扇形散开
			for (int i = 0; i < bottomStrands; i++) {
				// The lower fan has 15 strands over -π/4 to π/4 at radius 2.0, reaching about 1.41
				// to 2.0 along up, with a narrower 0.2 sideways scale and no wave.
				double angle = -Math.PI / 4 + (Math.PI / 2) * (i / (double) (bottomStrands - 1));
				double r = 2.0;

				// 使用正交基底变换
				double worldX = basePos.f_82479_ + up.f_82479_ * (r * Math.cos(angle))
						+ right.f_82479_ * (r * Math.sin(angle) * 0.2);
				double worldY = basePos.f_82480_ + up.f_82480_ * (r * Math.cos(angle))
						+ right.f_82480_ * (r * Math.sin(angle) * 0.2);
				double worldZ = basePos.f_82481_ + up.f_82481_ * (r * Math.cos(angle))
						+ right.f_82481_ * (r * Math.sin(angle) * 0.2);

				spawnRedParticle(world, worldX, worldY, worldZ, 1);
			}
		}

		// === 镜像效果：另一半 ===
		// 重复相同的逻辑，但使用反向的up
		for (double d = 0; d < distance; d += 0.5) {
			// These are the same points as the loop above with the up term negated, so the fans
			// mirror to the other side of the beam. The right term and the wave keep their sign.
			Vec3 basePos = playerPos.m_82549_(direction.m_82490_(d));

			// 上层扇形散开
			for (int i = 0; i < hairStrands; i++) {
				double angle = -Math.PI / 3 + (Math.PI * 2 / 3) * (i / (double) (hairStrands - 1));
				double r = 3.0;

				// 正弦波浪偏移
				double wave = 0.6 * Math.sin(3.0 * angle);

				// 使用正交基底变换，反向up
				double worldX = basePos.f_82479_ - up.f_82479_ * (r * Math.cos(angle))
						+ right.f_82479_ * (r * Math.sin(angle) * 0.3 + wave);
				double worldY = basePos.f_82480_ - up.f_82480_ * (r * Math.cos(angle))
						+ right.f_82480_ * (r * Math.sin(angle) * 0.3 + wave);
				double worldZ = basePos.f_82481_ - up.f_82481_ * (r * Math.cos(angle))
						+ right.f_82481_ * (r * Math.sin(angle) * 0.3 + wave);

				spawnRedParticle(world, worldX, worldY, worldZ, 1);
			}

			// 下层扇形散开
			for (int i = 0; i < bottomStrands; i++) {
				double angle = -Math.PI / 4 + (Math.PI / 2) * (i / (double) (bottomStrands - 1));
				double r = 2.0;

				// 使用正交基底变换，反向up
				double worldX = basePos.f_82479_ - up.f_82479_ * (r * Math.cos(angle))
						+ right.f_82479_ * (r * Math.sin(angle) * 0.2);
				double worldY = basePos.f_82480_ - up.f_82480_ * (r * Math.cos(angle))
						+ right.f_82480_ * (r * Math.sin(angle) * 0.2);
				double worldZ = basePos.f_82481_ - up.f_82481_ * (r * Math.cos(angle))
						+ right.f_82481_ * (r * Math.sin(angle) * 0.2);

				spawnRedParticle(world, worldX, worldY, worldZ, 1);
			}
		}
	}

	// 技能3实现：跨维度传送回主世界重生点
	private static void executeSkill3(LevelAccessor world, double x, double y, double z, Player player,
			ItemStack itemstack) {
		// 扣除1级经验
		player.m_6749_(-1);

		// 设置冷却10 tick
		player.m_36335_().m_41524_(itemstack.m_41720_(), 10);

		// 播放粒子和音效
		spawnParticles(world, x, y + 1.0, z, ParticleTypes.f_123760_, 50, 0.3, 0.5, 0.3, 1.0);
		playSound(world, x, y, z, "entity.enderman.teleport", 1.0F, 1.0F);

		// 如果不在主世界，先跨维度传送到主世界
		if (player.m_9236_().m_46472_() != Level.f_46428_ && player instanceof ServerPlayer serverPlayer) {
			// Only a ServerPlayer outside Level.f_46428_ is moved across, keeping its coordinates
			// and rotation. Around m_8999_ the code sends a game event, the abilities, one packet
			// per active effect and a level event with id 1032.
			ServerLevel overworld = serverPlayer.f_8924_.m_129880_(Level.f_46428_);
			if (overworld != null) {
				// 发送游戏事件包
				serverPlayer.f_8906_
						.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
				// 跨维度传送
				serverPlayer.m_8999_(overworld, serverPlayer.m_20185_(), serverPlayer.m_20186_(),
						serverPlayer.m_20189_(), serverPlayer.m_146908_(), serverPlayer.m_146909_());
				// 发送能力包
				serverPlayer.f_8906_
						.m_9829_(new ClientboundPlayerAbilitiesPacket(serverPlayer.m_150110_()));
				// 发送状态效果包
				serverPlayer.m_21220_().forEach(effect -> serverPlayer.f_8906_
						.m_9829_(new ClientboundUpdateMobEffectPacket(serverPlayer.m_19879_(), effect)));
				// 发送世界事件包
				serverPlayer.f_8906_.m_9829_(
						new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
			}
		}

		// 重置掉落距离
		player.f_19789_ = 0;
		// currentLevel is read here, after any cross-dimension move above, so the target is chosen
		// in the level the player is now in.
		if (player instanceof ServerPlayer serverPlayer) {
			// 确定目标维度和坐标
			BlockPos respawnPos = serverPlayer.m_8961_();
			ResourceKey<Level> respawnDim = serverPlayer.m_8963_();
			Level currentLevel = serverPlayer.m_9236_();

			double targetX, targetY, targetZ;

			// 检查是否有重生点且在当前维度
			if (respawnPos != null && respawnDim.equals(currentLevel.m_46472_())) {
				targetX = respawnPos.m_123341_() + 0.5;
				targetY = respawnPos.m_123342_();
				targetZ = respawnPos.m_123343_() + 0.5;
			} else {
				targetX = currentLevel.m_6106_().m_6789_() + 0.5;
				targetY = currentLevel.m_6106_().m_6527_();
				targetZ = currentLevel.m_6106_().m_6526_() + 0.5;
			}

			// 在重生点生成粒子
			spawnParticles(player.m_9236_(), targetX, targetY + 1.0, targetZ, ParticleTypes.f_123760_, 50, 0.3, 0.5, 0.3, 1.0);

			// 传送玩家到重生点 (y+1 防止卡地里)
			player.m_6021_(targetX, targetY + 1.0, targetZ);
			// 发送传送包同步客户端位置
			serverPlayer.f_8906_.m_9774_(targetX, targetY + 1.0, targetZ,
					player.m_146908_(), player.m_146909_());
		}
		player.f_19789_ = 0;

		// 传送音效
		playSound(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), "entity.enderman.teleport", 1.0F,
				1.0F);
	}

	// 技能4实现
	private static void executeSkill4(LevelAccessor world, double x, double y, double z, Player player,
			ItemStack itemstack) {
		// 扣除30级经验
		player.m_6749_(-30);

		// 设置冷却10 tick
		player.m_36335_().m_41524_(itemstack.m_41720_(), 10);

		// 播放粒子和音效
		spawnParticles(world, x, y + 1.0, z, ParticleTypes.f_123748_, 30, 0.5, 0.5, 0.5, 0.1);
		spawnParticles(world, x, y + 0.5, z, ParticleTypes.f_123810_, 10, 0.3, 0.3, 0.3, 0.05);

		// 给予1个苹果
		ItemStack apple = new ItemStack(Items.f_42437_);
		apple.m_41764_(1);

		// 使用ItemHandlerHelper安全地给予物品
		ItemHandlerHelper.giveItemToPlayer(player, apple);

		// 播放获得物品音效
		playSound(world, x, y, z, "entity.player.levelup", 1.0F, 1.0F);
	}

	// 辅助方法：播放音效
	private static void playSound(LevelAccessor world, double x, double y, double z, String soundName, float volume,
			float pitch) {
		// A name without a namespace, such as "block.fire.extinguish", resolves under minecraft,
		// while "fadg:turnpage" names its own. From execute only the first branch runs, because
		// execute already returned when m_5776_ was true on the same world.
		if (world instanceof Level level) {
			ResourceLocation soundId = new ResourceLocation(soundName);
			if (!level.m_5776_()) {
				level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(soundId), SoundSource.PLAYERS, volume, pitch);
			} else {
				level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(soundId), SoundSource.PLAYERS, volume,
						pitch, false);
			}
		}
	}

	// 辅助方法：生成粒子（必须在服务器端）
	private static void spawnParticles(LevelAccessor world, double x, double y, double z,
			ParticleOptions particleType, int count, double offsetX, double offsetY, double offsetZ, double speed) {
		// For any LevelAccessor that is not a ServerLevel this does nothing. The count, offsets
		// and speed are passed straight through.
		if (world instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(particleType, x, y, z, count, offsetX, offsetY, offsetZ, speed);
		}
	}

	// 辅助方法：生成红粒子
	private static void spawnRedParticle(LevelAccessor world, double x, double y, double z, int count) {
		if (world instanceof ServerLevel serverLevel) {
			// A new red dust option is built on every call, with a fixed spread of 0.05 and speed
			// of 0.01. The fan loops in executeSkill2 call this thousands of times per cast.
			DustParticleOptions redDust = new DustParticleOptions(new Vector3f(1.0F, 0.0F, 0.0F), 1.0F);
			serverLevel.m_8767_(redDust, x, y, z, count, 0.05, 0.05, 0.05, 0.01);
		}
	}

	// 辅助方法：获取视线方向第一个生物
	private static LivingEntity getTargetEntity(Player player, double maxDistance) {
		// Points are sampled every 0.5 blocks from the eye out to maxDistance inclusive, 61
		// samples for 30 and 201 for 100, each tested with a 1×1×1 box. No blocks are tested, so
		// an entity behind a wall can still be returned.
		Vec3 eyePos = player.m_20299_(1.0F);
		Vec3 lookVec = player.m_20154_();

		// 沿着视线方向每0.5格检查一次
		for (double d = 0; d <= maxDistance; d += 0.5) {
			double checkX = eyePos.f_82479_ + lookVec.f_82479_ * d;
			double checkY = eyePos.f_82480_ + lookVec.f_82480_ * d;
			double checkZ = eyePos.f_82481_ + lookVec.f_82481_ * d;

			// 创建小范围AABB用于检测生物
			AABB checkBox = new AABB(checkX - 0.5, checkY - 0.5, checkZ - 0.5,
					checkX + 0.5, checkY + 0.5, checkZ + 0.5);

			// 查找该位置的生物（排除自己）
			List<Entity> entities = player.m_9236_().m_6249_(player, checkBox,
					e -> e instanceof LivingEntity && e != player && e.m_6084_());

			// The first sample with any match wins, and within that box the first list entry is
			// taken, which need not be the nearer of two entities sharing it.
			if (!entities.isEmpty()) {
				return (LivingEntity) entities.get(0);
			}
		}

		// null means no match at any sample, and both callers then draw a full-length beam along
		// the look vector.
		return null;
	}
}
