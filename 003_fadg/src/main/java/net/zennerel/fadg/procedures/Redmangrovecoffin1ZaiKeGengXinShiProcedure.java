/*
 * When the system clock's seconds read 59, this spawns a JIANGSHI entity one block above the given
 * coordinates and plays the ender chest opening sound there. It also replaces the block at those
 * coordinates with REDMANGROVECOFFIN_2, keeping property values the two share. At any other second
 * the method does nothing.
 */
package net.zennerel.fadg.procedures;

import java.util.Calendar;

import net.zennerel.fadg.init.FadgModBlocks;
import net.zennerel.fadg.init.FadgModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class Redmangrovecoffin1ZaiKeGengXinShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// This reads the wall-clock second, not game time. A call at 12:00:59 proceeds, one at
		// 12:01:00 returns, and repeated calls within that second each repeat the work.
		if (Calendar.getInstance().get(Calendar.SECOND) == 59) {
			// Spawning needs a ServerLevel; with other accessors the sound and block swap still
			// run.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = FadgModEntities.JIANGSHI.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(1);
					entityToSpawn.m_5618_(1);
					entityToSpawn.m_5616_(1);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.ender_chest.open")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.ender_chest.open")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			{
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = FadgModBlocks.REDMANGROVECOFFIN_2.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				// carry over the properties the new block shares with the old state
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name on the new block's definition, so a property
					// the new block lacks gives null and is skipped.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A value the new property rejects throws and is ignored, leaving the
							// new block's default for that property.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
	}
}
