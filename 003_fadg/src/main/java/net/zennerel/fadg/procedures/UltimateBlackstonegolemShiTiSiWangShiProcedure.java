/*
 * Queues work that, when run, sets off a mob-type explosion of power 50 at the given coordinates,
 * only on the server side of a Level.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.FadgMod;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class UltimateBlackstonegolemShiTiSiWangShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		FadgMod.queueServerWork(15, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, (x), (y), (z), 50, Level.ExplosionInteraction.MOB);
			}
		});
	}
}
