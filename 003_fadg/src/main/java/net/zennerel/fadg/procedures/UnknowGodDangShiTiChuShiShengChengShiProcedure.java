/*
 * Removes the given entity on the server side when the SPAWNUNKNOWGOD game rule is off, then may
 * give an UnknowGodEntity a random texture.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.UnknowGodEntity;
import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UnknowGodDangShiTiChuShiShengChengShiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_6106_().m_5470_().m_46207_(FadgModGameRules.SPAWNUNKNOWGOD) && !entity.m_9236_().m_5776_())
			entity.m_146870_();
		// Two separate draws give xs1 a chance of 0.5, xs2 a chance of 0.5 × 0.5 = 0.25, and leave
		// the texture unchanged in the other 0.25. The texture is chosen even if the entity was
		// just removed.
		if (Math.random() < 0.5) {
			if ((entity) instanceof UnknowGodEntity animatable)
				animatable.setTexture("xs1");
		} else if (Math.random() < 0.5) {
			if ((entity) instanceof UnknowGodEntity animatable)
				animatable.setTexture("xs2");
		}
	}
}
