/*
 * Creates a XuanguremnantsoulEntity bound to the level without adding it to the world; a
 * LevelAccessor that is not a Level gives null.
 */
package net.zennerel.fadg.procedures;

import net.zennerel.fadg.entity.XuanguremnantsoulEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Bk40Procedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new XuanguremnantsoulEntity(FadgModEntities.XUANGUREMNANTSOUL.get(), _level) : null;
	}
}
