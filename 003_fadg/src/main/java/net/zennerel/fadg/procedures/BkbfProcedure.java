/*
 * Builds a BlackforestportalEntity of the BLACKFORESTPORTAL type for the world when it is a Level,
 * and returns null for any other accessor.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.BlackforestportalEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BkbfProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new BlackforestportalEntity(FadgModEntities.BLACKFORESTPORTAL.get(), _level) : null;
	}
}
