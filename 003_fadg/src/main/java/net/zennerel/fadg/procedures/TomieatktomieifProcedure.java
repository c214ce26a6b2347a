/*
 * Returns the world's boolean value of the TOMIEATK_TOMIE game rule, read from the level data's
 * rule set.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.world.level.LevelAccessor;

public class TomieatktomieifProcedure {
	public static boolean execute(LevelAccessor world) {
		return world.m_6106_().m_5470_().m_46207_(FadgModGameRules.TOMIEATK_TOMIE);
	}
}
