/*
 * Removes the entity through m_146870_ when the SPAWN_GHOST game rule reads false and the entity's
 * level reports m_5776_ as false, then may give a GhostEntity one of five texture names.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.GhostEntity;
import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GhostDangShiTiChuShiShengChengShiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_6106_().m_5470_().m_46207_(FadgModGameRules.SPAWN_GHOST) && !entity.m_9236_().m_5776_())
			entity.m_146870_();
		// Each branch draws a fresh random number, so the chances fall off: texture 1 at 0.2, 2 at
		// 0.16, 3 at 0.128, 4 at 0.1024 and 5 at about 0.082. About a third of the time no texture
		// is set, and this step runs even after removal.
		if (Math.random() < 0.2) {
			if (entity instanceof GhostEntity _datEntSetS)
				_datEntSetS.setTexture("1");
		} else if (Math.random() < 0.2) {
			if (entity instanceof GhostEntity _datEntSetS)
				_datEntSetS.setTexture("2");
		} else if (Math.random() < 0.2) {
			if (entity instanceof GhostEntity _datEntSetS)
				_datEntSetS.setTexture("3");
		} else if (Math.random() < 0.2) {
			if (entity instanceof GhostEntity _datEntSetS)
				_datEntSetS.setTexture("4");
		} else if (Math.random() < 0.2) {
			if (entity instanceof GhostEntity _datEntSetS)
				_datEntSetS.setTexture("5");
		}
	}
}
