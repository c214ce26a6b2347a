/*
 * Liquid block for FadgModFluids.GOLDEN_ELIXIR that, for each entity passed to its Entity-taking
 * override, runs the base LiquidBlock handling and then
 * GoldenElixirShengWuWanJiaPengZhuangGaiFangKuaiShiProcedure.
 */
package net.zennerel.fadg.block;

import net.zennerel.fadg.init.FadgModFluids;
import net.zennerel.fadg.procedures.GoldenElixirShengWuWanJiaPengZhuangGaiFangKuaiShiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class GoldenElixirBlock extends LiquidBlock {
	public GoldenElixirBlock() {
		super(() -> FadgModFluids.GOLDEN_ELIXIR.get(), BlockBehaviour.Properties.m_284310_().m_60978_(100f).m_60910_().m_222994_().m_278788_().m_278166_(PushReaction.DESTROY).m_280170_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// The procedure gets three values read from pos instead of pos itself, along with the same
		// level and entity this override was given.
		GoldenElixirShengWuWanJiaPengZhuangGaiFangKuaiShiProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
