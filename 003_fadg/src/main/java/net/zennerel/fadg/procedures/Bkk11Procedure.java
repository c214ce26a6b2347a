/*
 * Makes a BlackstoneGolemEntity of the BLACKSTONE_GOLEM type from FadgModEntities for a world that
 * is a Level; any other accessor yields null.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.BlackstoneGolemEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Bkk11Procedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new BlackstoneGolemEntity(FadgModEntities.BLACKSTONE_GOLEM.get(), _level) : null;
	}
}
