// Stand-in for Minecraft: the fluid at a position, source or flowing, with the values of its properties.
package net.minecraft.world.level.material;

import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.properties.Property;

public class FluidState {
	private final Fluid fluid;
	private final Map<Property<?>, Comparable<?>> values;

	public FluidState(Fluid fluid, Map<Property<?>, Comparable<?>> values) {
		this.fluid = fluid;
		this.values = values;
	}

	public Fluid m_76152_() {
		return fluid;
	}

	public boolean m_76178_() {
		return fluid == Fluids.f_76191_;
	}

	public boolean m_76170_() {
		return !m_76178_() && fluid.m_7444_(this);
	}

	public net.minecraft.world.level.block.state.BlockState m_76188_() {
		return fluid.m_5804_(this);
	}

	public boolean m_205070_(TagKey<Fluid> tag) {
		return fluid.m_205067_(tag);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + fluid);
		return (T) value;
	}
}
