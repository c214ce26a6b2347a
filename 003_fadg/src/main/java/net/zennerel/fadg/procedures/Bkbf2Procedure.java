/*
 * Creates a BigchikenEntity of the BIGCHIKEN type for the given world; an accessor that is not a
 * Level gives null instead.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.BigchikenEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Bkbf2Procedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new BigchikenEntity(FadgModEntities.BIGCHIKEN.get(), _level) : null;
	}
}
