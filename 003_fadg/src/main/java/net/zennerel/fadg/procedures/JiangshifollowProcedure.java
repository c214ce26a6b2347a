/*
 * Reports whether an entity is a JiangshiEntity whose DATA_follow flag is true, and gives false
 * for null or any other entity type.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.JiangshiEntity;
import net.minecraft.world.entity.Entity;

public class JiangshifollowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof JiangshiEntity)
				? (entity instanceof JiangshiEntity ? ((JiangshiEntity) entity).m_20088_().m_135370_(JiangshiEntity.DATA_follow) : false)
				: false) == true) {
			return true;
		}
		return false;
	}
}
