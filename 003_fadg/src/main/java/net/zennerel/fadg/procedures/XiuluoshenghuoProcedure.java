/*
 * Runs on every living entity tick to drive two burning countdowns kept in the entity's persistent
 * data. The shared "tiandushihuo" value starts them. A value of 2400 on a non-player starts a
 * 2400-tick countdown dealing 4 damage per tick, and 10800 starts a 10800-tick countdown dealing
 * 9. Each tick of a countdown also sprays colored dust particles on the server. The last tick of
 * either countdown resets "tiandushihuo" to 0.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Registers the static tick handler below with the Forge event bus.
 */
@Mod.EventBusSubscriber
public class XiuluoshenghuoProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it runs the same per-tick logic once.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// 天杜之火逻辑
		if (!(entity instanceof Player) && entity.getPersistentData().m_128459_("tiandushihuo") == 2400) {
			// Setting the trigger to 1 right after starting stops the countdown from restarting on
			// the next tick.
			entity.getPersistentData().m_128347_("tiandushihuostart", 2400);
			entity.getPersistentData().m_128347_("tiandushihuo", 1);
		}
		// The countdown itself does not check for players, so any entity holding a value of 1 or
		// more is damaged. A start of 2400 gives 2399 ticks here (2400 down to 2) plus the final
		// tick, 2400 hits in all.
		if (entity.getPersistentData().m_128459_("tiandushihuostart") > 1) {
			// 一般阶段 - 普通伤害
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:tiandushifire")))), 4f);
			entity.getPersistentData().m_128347_("tiandushihuostart", entity.getPersistentData().m_128459_("tiandushihuostart") - 1);
			// 生成绿色粒子表示天杜之火
			spawnColoredParticles(world, entity, new Vector3f(0.0f, 1.0f, 0.0f));
		} else if (entity.getPersistentData().m_128459_("tiandushihuostart") == 1) {
			// 结束阶段 - 普通伤害
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:tiandushifire")))), 4f);
			entity.getPersistentData().m_128347_("tiandushihuostart", entity.getPersistentData().m_128459_("tiandushihuostart") - 1);
			entity.getPersistentData().m_128347_("tiandushihuo", 0);
			// 生成绿色粒子表示天杜之火
			spawnColoredParticles(world, entity, new Vector3f(0.0f, 1.0f, 0.0f));
		}
		
		// 修罗之火逻辑
		if (!(entity instanceof Player) && entity.getPersistentData().m_128459_("tiandushihuo") == 10800) {
			// Uses the same trigger key as the first countdown, and is also reset to 1 once
			// started.
			entity.getPersistentData().m_128347_("xiuluohuo", 10800);
			entity.getPersistentData().m_128347_("tiandushihuo", 1);
		}
		if (entity.getPersistentData().m_128459_("xiuluohuo") > 1) {
			// 一般阶段 - 强力伤害
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:xiuluofire")))), 9f);
			entity.getPersistentData().m_128347_("xiuluohuo", entity.getPersistentData().m_128459_("xiuluohuo") - 1);
			// 生成紫色粒子表示修罗之火
			spawnColoredParticles(world, entity, new Vector3f(0.5f, 0.0f, 1.0f));
		} else if (entity.getPersistentData().m_128459_("xiuluohuo") == 1) {
			// 结束阶段 - 强力伤害
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:xiuluofire")))), 9f);
			entity.getPersistentData().m_128347_("xiuluohuo", entity.getPersistentData().m_128459_("xiuluohuo") - 1);
			// Zeroes the shared trigger even if the other countdown is still running.
			entity.getPersistentData().m_128347_("tiandushihuo", 0);
			// 生成紫色粒子表示修罗之火
			spawnColoredParticles(world, entity, new Vector3f(0.5f, 0.0f, 1.0f));
		}
	}
	
	/**
	 * Spawns 40 dust particles of the given color at size 1.2 around the entity; nothing happens
	 * unless the level is a server level.
	 */
	private static void spawnColoredParticles(LevelAccessor world, Entity entity, Vector3f color) {
		if (world instanceof ServerLevel _level) {
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			
			// 创建彩色灰尘粒子
			DustParticleOptions particle = new DustParticleOptions(color, 1.2f);
			
			// 生成较多的粒子，形成稀疏的火焰效果
			for (int i = 0; i < 40; i++) {
				// 随机偏移位置（在实体周围稀疏分布）
				double offsetX = (_level.f_46441_.m_188500_() - 0.5) * 1.0;
				// The X and Z offsets fall in [-0.5, 0.5) and the Y offset in [0, 1.5), a column
				// just around the entity.
				double offsetZ = (_level.f_46441_.m_188500_() - 0.5) * 1.0;
				double offsetY = _level.f_46441_.m_188500_() * 1.5;
				
				// 随机速度（有向上的趋势）
				double velX = (_level.f_46441_.m_188500_() - 0.5) * 0.15;
				double velZ = (_level.f_46441_.m_188500_() - 0.5) * 0.15;
				// Upward speed lies in [0.2, 0.6) and sideways drift in [-0.075, 0.075). The count
				// of 0 passed below makes these values act as the particle's motion, scaled by the
				// final 1.
				double velY = 0.2 + _level.f_46441_.m_188500_() * 0.4;
				
				// 生成粒子
				_level.m_8767_(particle, 
					x + offsetX, y + offsetY, z + offsetZ, 
					0, 
					velX, velY, velZ, 
					1);
			}
		}
	}
}
