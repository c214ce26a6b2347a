/*
 * Constructs, but does not spawn, a GoldenChimeraEntity for the level; callers must handle null,
 * which is returned when the accessor is not a Level.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.GoldenChimeraEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Bk6Procedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new GoldenChimeraEntity(FadgModEntities.GOLDEN_CHIMERA.get(), _level) : null;
	}
}
