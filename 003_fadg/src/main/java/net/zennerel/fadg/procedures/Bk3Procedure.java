/*
 * Returns a new SayaEntity in the given level, or null if the accessor is not a Level; nothing is
 * spawned here.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.SayaEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Bk3Procedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new SayaEntity(FadgModEntities.SAYA.get(), _level) : null;
	}
}
