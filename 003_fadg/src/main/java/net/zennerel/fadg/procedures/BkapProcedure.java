/*
 * Returns a new ApocalypseChickenEntity of the registered APOCALYPSE_CHICKEN type for the world,
 * or null when the accessor is not a Level.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.ApocalypseChickenEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BkapProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new ApocalypseChickenEntity(FadgModEntities.APOCALYPSE_CHICKEN.get(), _level) : null;
	}
}
