/*
 * Counts down two attack timers that live in the entity's persistent data and fires an area attack
 * when either one runs out. Each call first calls m_21219_ on a living entity that has the SPORE
 * effect, and zeroes Elixir once it reaches 1000. When churenmeiatk1 hits zero, the code sets
 * animation gj1, gives every other living entity within range crmgj1 = 60, plays
 * fadg:churenmei_atk1 and resets the timer to 600. churenmeiatk2 follows the same pattern with
 * gj2, crmgj2 = 80 and a reset to 1400, but its tagging and sound run 40 ticks later through the
 * server work queue.
 */
package net.zennerel.fadg.procedures;

import java.util.Comparator;
import java.util.List;

import net.zennerel.fadg.FadgMod;
import net.zennerel.fadg.entity.ChurenmeiEntity;
import net.zennerel.fadg.init.FadgModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ChurenmeiZaiShiTiKeGengXinShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only living entities can pass this test, so any other entity skips the m_21219_ call.
		if (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(FadgModMobEffects.SPORE.get()) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
		}
		if (entity.getPersistentData().m_128459_("Elixir") >= 1000) {
			entity.getPersistentData().m_128347_("Elixir", 0);
		}
		if (entity.getPersistentData().m_128459_("churenmeiatk1") >= 1) {
			// Example: starting from 600, each call takes one off, the 600th call leaves 0, and
			// the attack branch runs on the 601st call.
			entity.getPersistentData().m_128347_("churenmeiatk1", (entity.getPersistentData().m_128459_("churenmeiatk1") - 1));
		} else if (entity.getPersistentData().m_128459_("churenmeiatk1") <= 0) {
			if (entity instanceof ChurenmeiEntity)
				((ChurenmeiEntity) entity).setAnimation("gj1");
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box is the entity's position grown by 25. It is sorted nearest first,
				// but every match gets the same tag, so the order does not change the result.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The attacker is excluded, so it never tags itself.
					if (entityiterator != entity && entityiterator instanceof LivingEntity) {
						entityiterator.getPersistentData().m_128347_("crmgj1", 60);
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:churenmei_atk1")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:churenmei_atk1")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// Resetting inside the branch starts the next 600-call cycle on the same call as the
			// attack.
			entity.getPersistentData().m_128347_("churenmeiatk1", 600);
		}
		if (entity.getPersistentData().m_128459_("churenmeiatk2") >= 1) {
			entity.getPersistentData().m_128347_("churenmeiatk2", (entity.getPersistentData().m_128459_("churenmeiatk2") - 1));
		} else if (entity.getPersistentData().m_128459_("churenmeiatk2") <= 0) {
			if (entity instanceof ChurenmeiEntity)
				((ChurenmeiEntity) entity).setAnimation("gj2");
			// The second attack lands after the animation wind-up
			FadgMod.queueServerWork(40, () -> {
				{
					// The centre is read when the queued task runs. The area therefore follows
					// wherever the entity is 40 ticks later, while the sound still uses the x, y,
					// z captured at the original call.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && entityiterator instanceof LivingEntity) {
							entityiterator.getPersistentData().m_128347_("crmgj2", 80);
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:churenmei_atk2")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:churenmei_atk2")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
			});
			// The reset runs immediately, not in the queued task, so the next countdown starts on
			// the same call and each cycle queues exactly one delayed attack.
			entity.getPersistentData().m_128347_("churenmeiatk2", 1400);
		}
	}
}
