// Stand-in for Minecraft: the vanilla blocks the mod names (as plain blocks; water and lava hold their fluids).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block f_50016_ = block(0);
	public static final Block f_49990_ = liquid(Fluids.f_76193_);
	public static final Block f_49991_ = liquid(Fluids.f_76195_);
	public static final Block f_50752_ = block(3600000);
	public static final Block f_50375_ = block(3600000);
	public static final Block f_50272_ = block(3600000);
	public static final Block f_50448_ = block(3600000);
	public static final Block f_50447_ = block(3600000);
	public static final Block f_50677_ = block(3600000);
	public static final Block f_50678_ = block(3600000);
	public static final Block f_50454_ = block(3600000);
	public static final Block f_152480_ = block(3600000);
	public static final Block f_50722_ = block(1200);
	public static final Block f_50721_ = block(1200);

	private static Block block(float resistance) {
		return new Block(BlockBehaviour.Properties.m_284310_().m_60913_(resistance, resistance));
	}

	private static Block liquid(Fluid fluid) {
		// Water and lava here are full-shape solid blocks that only report a fluid state;
		// Minecraft's are liquid blocks without collision that the fluid flows from.
		return new Block(BlockBehaviour.Properties.m_284310_().m_60913_(100, 100)) {
			@Override
			public FluidState m_5888_(BlockState state) {
				return fluid.m_76145_();
			}
		};
	}

	public static final Block f_50257_ = block(1);
}
