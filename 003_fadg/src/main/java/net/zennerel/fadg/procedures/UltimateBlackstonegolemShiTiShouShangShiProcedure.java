/*
 * On a 10% roll, and only while DATA_slgh is 0, sets that value to 60 on the golem and switches
 * its animation to "empty" and then to "gj3".
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.UltimateBlackstonegolemEntity;
import net.minecraft.world.entity.Entity;

public class UltimateBlackstonegolemShiTiShouShangShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any nonzero DATA_slgh blocks the roll, so the 60 written below keeps it from firing
		// again until the value is 0.
		if ((entity instanceof UltimateBlackstonegolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(UltimateBlackstonegolemEntity.DATA_slgh) : 0) == 0 && Math.random() < 0.1) {
			if (entity instanceof UltimateBlackstonegolemEntity) {
				((UltimateBlackstonegolemEntity) entity).setAnimation("empty");
			}
			if (entity instanceof UltimateBlackstonegolemEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(UltimateBlackstonegolemEntity.DATA_slgh, 60);
			if (entity instanceof UltimateBlackstonegolemEntity) {
				((UltimateBlackstonegolemEntity) entity).setAnimation("gj3");
			}
		}
	}
}
