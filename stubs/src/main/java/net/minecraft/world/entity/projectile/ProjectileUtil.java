// Stand-in for Minecraft: projectile helpers.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	/**
	 * Points are sampled every 0.25 blocks along the path, unlike Minecraft's exact ray clip
	 * against each inflated box, so a box lying between two samples is not hit.
	 */
	public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		Vec3 dir = to.m_82546_(from);
		double len = dir.m_82553_();
		for (Entity e : level.m_6249_(shooter, box, filter)) {
			AABB bb = e.m_20191_().m_82400_(0.3);
			for (double t = 0; t <= len; t += 0.25) {
				Vec3 p = from.m_82549_(dir.m_82490_(len == 0 ? 0 : t / len));
				if (bb.m_82390_(p)) {
					double d = from.m_82557_(p);
					if (d < best) {
						best = d;
						nearest = e;
					}
					break;
				}
			}
		}
		return nearest == null ? null : new EntityHitResult(nearest);
	}
}
