/*
 * A block whose interaction override takes the clicking player, hand and hit result, and passes
 * the world and the block's coordinates to OuijaboardDangYouJiFangKuaiShiProcedure.
 */
package net.zennerel.fadg.block;

import net.zennerel.fadg.procedures.OuijaboardDangYouJiFangKuaiShiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class OuijaboardBlock extends Block {
	public OuijaboardBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1f, 10f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is discarded, and SUCCESS is returned whatever the procedure does.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The procedure takes integer coordinates rather than a BlockPos, so the position is
		// unpacked here.
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		OuijaboardDangYouJiFangKuaiShiProcedure.execute(world, x, y, z);
		return InteractionResult.SUCCESS;
	}
}
