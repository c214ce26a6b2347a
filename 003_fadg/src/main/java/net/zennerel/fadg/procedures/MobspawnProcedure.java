/*
 * Reacts to entities joining a level, skipping those loaded from disk, and may spawn extra mobs at
 * their position. With SPAWN_HIRUKO on, a joining Spider has a 30% chance to bring a Hiruko. With
 * SPAWNTURNABLINDEYE on, a joining Zombie has a 1% chance to bring three Turnablindeye entities. A
 * successful spawn cancels the original join when the event is cancelable.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.zennerel.fadg.entity.HirukoEntity;
import net.zennerel.fadg.entity.TurnablindeyeEntity;
import net.zennerel.fadg.init.FadgModEntities;
import net.zennerel.fadg.init.FadgModGameRules;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobspawnProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		if (event.loadedFromDisk())
			return;
		execute(event, event.getLevel(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
				event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Hiruko and Turnablindeye entities pass through the empty branches, so neither spawn
		// check below runs for them.
		if (entity instanceof HirukoEntity) {

		} else if (entity instanceof TurnablindeyeEntity) {

		} else {
			// The game rule is read first, then the Spider type, then a random draw from
			// m_188500_: a draw of 0.25 spawns a Hiruko, while 0.31 does not.
			if (world.m_6106_().m_5470_().m_46207_(FadgModGameRules.SPAWN_HIRUKO) && entity instanceof Spider
					&& (world.m_213780_().m_188500_() < 0.3)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = FadgModEntities.HIRUKO.get().m_20615_(_level);
					if (entityToSpawn != null) {
						entityToSpawn.m_6034_(x, y, z);
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						// The join is cancelled only after the Hiruko was added, which replaces
						// the spider with it; a failed add or a null event lets the spider join.
						if (_level.m_7967_(entityToSpawn) && event != null && event.isCancelable()) {
							event.setCanceled(true);
						}
					}
				}
			}
			if (world.m_6106_().m_5470_().m_46207_(FadgModGameRules.SPAWNTURNABLINDEYE) && entity instanceof Zombie
					&& (world.m_213780_().m_188500_() < 0.01) && world instanceof ServerLevel _level) {
				// The zombie is cancelled only if all three entities are created and added, and a
				// single failure keeps it.
				boolean allSpawned = true;
				for (int index0 = 0; index0 < 3; index0++) {
					// Each offset is (draw - 0.5) * 0.5, so a draw of 0.9 gives 0.2 blocks; y is
					// kept unchanged.
					double offsetX = (world.m_213780_().m_188500_() - 0.5) * 0.5;
					double offsetZ = (world.m_213780_().m_188500_() - 0.5) * 0.5;
					Entity entityToSpawn = FadgModEntities.TURNABLINDEYE.get().m_20615_(_level);
					if (entityToSpawn != null) {
						entityToSpawn.m_6034_((x + offsetX), y, (z + offsetZ));
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (!_level.m_7967_(entityToSpawn)) {
							allSpawned = false;
						}
					} else {
						allSpawned = false;
					}
				}
				if (allSpawned && event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}
}
