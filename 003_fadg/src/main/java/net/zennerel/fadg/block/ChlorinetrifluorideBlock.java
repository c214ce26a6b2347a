/*
 * Liquid block for the FadgModFluids.CHLORINETRIFLUORIDE fluid whose extra behaviour lives in
 * Cif3Procedure. The override that receives the old state asks the level for a callback to this
 * block at pos. The override that receives a RandomSource runs the procedure there.
 */
package net.zennerel.fadg.block;

import net.zennerel.fadg.init.FadgModFluids;
import net.zennerel.fadg.procedures.Cif3Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class ChlorinetrifluorideBlock extends LiquidBlock {
	public ChlorinetrifluorideBlock() {
		// The lambda defers FadgModFluids.CHLORINETRIFLUORIDE.get() until the base class calls it,
		// so the fluid need not be resolved while this constructor runs.
		super(() -> FadgModFluids.CHLORINETRIFLUORIDE.get(), BlockBehaviour.Properties.m_284310_().m_60978_(100f).m_60910_().m_222994_().m_278788_().m_278166_(PushReaction.DESTROY).m_280170_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 5);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// The base LiquidBlock handling runs before the procedure on each callback.
		super.m_213897_(blockstate, world, pos, random);
		// Cif3Procedure schedules the next tick itself
		Cif3Procedure.execute(world, pos);
	}
}
