/*
 * Drives a countdown kept in the golem's entity data under DATA_slgh. While the counter is between
 * 1 and 60 it drops by one per call and the animation is reset unless it is gj3. While it is
 * between 1 and 50, every other living entity nearby is damaged and an explosion is made at its
 * position. Any entity that is not this golem type reads the counter as 0, so nothing happens for
 * it.
 */
package net.zennerel.fadg.procedures;

import java.util.Comparator;
import java.util.List;

import net.zennerel.fadg.entity.UltimateBlackstonegolemEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SlihProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// 计数在 1~60 时每次递减，并在非 gj3 动画时重置为空动画
		if ((entity instanceof UltimateBlackstonegolemEntity ? ((UltimateBlackstonegolemEntity) entity).m_20088_().m_135370_(UltimateBlackstonegolemEntity.DATA_slgh) : 0) > 0 && (entity instanceof UltimateBlackstonegolemEntity ? ((UltimateBlackstonegolemEntity) entity).m_20088_().m_135370_(UltimateBlackstonegolemEntity.DATA_slgh) : 0) <= 60) {
			// Each check reads the counter again, so the second one sees the decremented value: 51
			// becomes 50 and damage happens in the same call, while 60 becomes 59 and does not.
			if (entity instanceof UltimateBlackstonegolemEntity)
				((UltimateBlackstonegolemEntity) entity).m_20088_().m_135381_(UltimateBlackstonegolemEntity.DATA_slgh, (entity instanceof UltimateBlackstonegolemEntity ? ((UltimateBlackstonegolemEntity) entity).m_20088_().m_135370_(UltimateBlackstonegolemEntity.DATA_slgh) : 0) - 1);
			if (!(((UltimateBlackstonegolemEntity) entity).animationprocedure.equals("gj3")) && entity instanceof UltimateBlackstonegolemEntity)
				((UltimateBlackstonegolemEntity) entity).setAnimation("empty");
		}
		// 计数在 1~50 时对周围 6 格内的生物造成伤害并产生爆炸
		if ((entity instanceof UltimateBlackstonegolemEntity ? ((UltimateBlackstonegolemEntity) entity).m_20088_().m_135370_(UltimateBlackstonegolemEntity.DATA_slgh) : 0) > 0 && (entity instanceof UltimateBlackstonegolemEntity ? ((UltimateBlackstonegolemEntity) entity).m_20088_().m_135370_(UltimateBlackstonegolemEntity.DATA_slgh) : 0) <= 50) {
			Vec3 entityCenter = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is a single point grown by 6 on every side, a 12-block cube rather than a
			// sphere; targets are sorted nearest first by squared distance.
			List<Entity> entitiesFound = world.m_6443_(Entity.class, new AABB(entityCenter, entityCenter).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(entityCenter))).toList();
			for (Entity entityiterator : entitiesFound) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity) {
					// Each target takes 70 damage of the fadg:ultimateblackstonegolematk damage
					// type.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("fadg:ultimateblackstonegolematk")))),
							70);
					// The explosion has strength 5 and interaction NONE, and the null first
					// argument attaches no source entity.
					if (world instanceof Level _level && !_level.m_5776_())
						_level.m_254849_(null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, Level.ExplosionInteraction.NONE);
				}
			}
		}
	}
}
