/*
 * A block that overrides nothing; its behaviour is just the property chain passed to the Block
 * constructor.
 */
package net.zennerel.fadg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TheGirlInTheRainBlock extends Block {
	public TheGirlInTheRainBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1f, 10f));
	}
}
