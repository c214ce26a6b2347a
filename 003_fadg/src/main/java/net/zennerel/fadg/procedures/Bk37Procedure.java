/*
 * Creates a new ScytheApostlesEntity of its registered type without adding it to the world. It
 * returns null when the accessor is not a Level.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.ScytheApostlesEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Bk37Procedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new ScytheApostlesEntity(FadgModEntities.SCYTHE_APOSTLES.get(), _level) : null;
	}
}
