/*
 * Returns a new UltimateBlackstonegolemEntity of the registered ULTIMATE_BLACKSTONEGOLEM type for
 * the world if that accessor is a Level, otherwise null.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.UltimateBlackstonegolemEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Bkk112Procedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new UltimateBlackstonegolemEntity(FadgModEntities.ULTIMATE_BLACKSTONEGOLEM.get(), _level) : null;
	}
}
