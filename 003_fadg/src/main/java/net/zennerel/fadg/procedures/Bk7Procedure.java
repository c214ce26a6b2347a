/*
 * Returns an unspawned CENSOREDEntity of the registered CENSORED type when given a Level, and null
 * for any other LevelAccessor.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.CENSOREDEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Bk7Procedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new CENSOREDEntity(FadgModEntities.CENSORED.get(), _level) : null;
	}
}
