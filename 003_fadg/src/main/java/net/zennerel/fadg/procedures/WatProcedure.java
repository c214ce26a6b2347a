/*
 * Returns a flag read from the entity, or false when the entity is null.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.world.entity.Entity;

public class WatProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.m_6060_();
	}
}
