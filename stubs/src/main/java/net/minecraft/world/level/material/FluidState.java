// Stand-in for Minecraft: the fluid at a position, source or flowing.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
	private final Fluid fluid;
	private final boolean source;

	public FluidState(Fluid fluid, boolean source) {
		this.fluid = fluid;
		this.source = source;
	}

	public Fluid m_76152_() {
		return fluid;
	}

	public boolean m_76178_() {
		return fluid == Fluids.f_76191_;
	}

	public boolean m_76170_() {
		return source && !m_76178_();
	}

	public boolean m_205070_(TagKey<Fluid> tag) {
		return fluid.m_205067_(tag);
	}
}
