/*
 * Runs only on a server-side level and drops one randomly chosen item from the level's item
 * registry as a single-item entity one block above the given point; on a client-side level it does
 * nothing.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HolyeggDangWanJiaWanChengShiYongWuPinShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			Registry<Item> itemRegistry = _level.m_9598_().m_175515_(Registries.f_256913_);
			RandomSource rand = _level.f_46441_;
			// The index drawn from the level's random source is bounded by the registry's m_13562_
			// count and then turned back into an item with m_7942_.
			Item item = itemRegistry.m_7942_(rand.m_188503_(itemRegistry.m_13562_()));
			ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(item, 1));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
