/*
 * Advances the REPENTANCE integer game rule from 1 to 2. Any other value is left as it is, so the
 * step happens at most once per value of 1.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.world.level.LevelAccessor;

public class JudasApostlesShiTiSiWangShiProcedure {
	public static void execute(LevelAccessor world) {
		if (world.m_6106_().m_5470_().m_46215_(FadgModGameRules.REPENTANCE) == 1) {
			world.m_6106_().m_5470_().m_46170_(FadgModGameRules.REPENTANCE).m_151489_(2, world.m_7654_());
		}
	}
}
