/*
 * Turns a flat 3x3 ring of one block type into a 3x3 field of HOLYPORTAL blocks once the structure
 * is complete, and plays the "fadg:church" sound when that happens. The caller passes the centre
 * of the layer. All nine cells are checked first and only then replaced. If any cell fails the
 * check, nothing changes and no sound plays. Each of the nine replacement blocks repeats the same
 * steps at a different offset.
 */
package net.zennerel.fadg.procedures;

import java.util.Map;

import net.zennerel.fadg.init.FadgModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class HolyeyeYouJiFangKuaiShiFangKuaiDeWeiZhiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// the whole 3x3 layer around the position must be the frame block
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == Blocks.f_50257_
				&& ((world.m_8055_(BlockPos.m_274561_((x + 1), y, (z + 1)))).m_60734_() == Blocks.f_50257_
						&& ((world.m_8055_(BlockPos.m_274561_((x + 1), y, (z - 1)))).m_60734_() == Blocks.f_50257_
								&& ((world.m_8055_(BlockPos.m_274561_((x - 1), y, (z - 1)))).m_60734_() == Blocks.f_50257_
										&& ((world.m_8055_(BlockPos.m_274561_((x - 1), y, (z + 1)))).m_60734_() == Blocks.f_50257_
												&& ((world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_60734_() == Blocks.f_50257_
														&& ((world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_60734_() == Blocks.f_50257_
																&& ((world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_60734_() == Blocks.f_50257_
																		&& (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_60734_() == Blocks.f_50257_)))))))) {
			// A server-side level broadcasts the sound at the block position with no source
			// player. A client-side level plays it locally at the exact coordinates. Any other
			// LevelAccessor skips the sound but still gets the blocks placed.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:church")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fadg:church")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// Centre cell. The new state starts as the portal block's default state, and any
				// property the old state shares with the portal block is carried over before
				// writing.
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = FadgModBlocks.HOLYPORTAL.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				// The old state's properties are matched to the portal block's state definition
				// through the m_61708_ value of each key. A property the portal block lacks is
				// left at its default. For example, a frame with no properties yields the plain
				// default state.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// If a value can't be applied to the portal property, the exception is
					// swallowed and the loop keeps the state built so far, so one bad value never
					// aborts the placement.
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The state is written with flag 3, the same value used for all nine cells.
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Corner at +x, +z, with the same build-and-copy steps as the centre.
				BlockPos _pos = BlockPos.m_274561_((x + 1), y, (z + 1));
				BlockState _bs = FadgModBlocks.HOLYPORTAL.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Corner at +x, -z.
				BlockPos _pos = BlockPos.m_274561_((x + 1), y, (z - 1));
				BlockState _bs = FadgModBlocks.HOLYPORTAL.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Corner at -x, -z.
				BlockPos _pos = BlockPos.m_274561_((x - 1), y, (z - 1));
				BlockState _bs = FadgModBlocks.HOLYPORTAL.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Corner at -x, +z.
				BlockPos _pos = BlockPos.m_274561_((x - 1), y, (z + 1));
				BlockState _bs = FadgModBlocks.HOLYPORTAL.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Edge cell at -x on the centre row.
				BlockPos _pos = BlockPos.m_274561_((x - 1), y, z);
				BlockState _bs = FadgModBlocks.HOLYPORTAL.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Edge cell at +x on the centre row.
				BlockPos _pos = BlockPos.m_274561_((x + 1), y, z);
				BlockState _bs = FadgModBlocks.HOLYPORTAL.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Edge cell at +z on the centre column.
				BlockPos _pos = BlockPos.m_274561_(x, y, (z + 1));
				BlockState _bs = FadgModBlocks.HOLYPORTAL.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			{
				// Edge cell at -z on the centre column, the last of the nine cells checked above.
				BlockPos _pos = BlockPos.m_274561_(x, y, (z - 1));
				BlockState _bs = FadgModBlocks.HOLYPORTAL.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
	}
}
