// Stand-in for Minecraft: a fluid that flows, by level.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
	public static final IntegerProperty f_75948_ = IntegerProperty.m_61631_("level", 1, 8);

	public abstract boolean m_7444_(FluidState state);

	public abstract int m_7430_(FluidState state);
}
