// Stand-in for Minecraft: a fluid, its states and the tags it is in.
package net.minecraft.world.level.material;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Tag membership here is only what tag() added, where Minecraft asks the fluid's registry holder.
 */
public class Fluid {
	private final Set<TagKey<Fluid>> tags = new HashSet<>();
	private final Map<Map<Property<?>, Comparable<?>>, FluidState> states = new HashMap<>();
	protected final StateDefinition<Fluid, FluidState> f_76144_;
	private final FluidState defaultState;

	public Fluid() {
		StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
		m_7180_(builder);
		this.f_76144_ = builder.create(this::stateOf);
		this.defaultState = f_76144_.m_61090_();
	}

	public FluidState stateOf(Map<Property<?>, Comparable<?>> values) {
		return states.computeIfAbsent(values, v -> new FluidState(this, v));
	}

	protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
	}

	public FluidState m_76145_() {
		return defaultState;
	}

	public boolean m_205067_(TagKey<Fluid> tag) {
		return tags.contains(tag);
	}

	public Fluid tag(TagKey<Fluid> tag) {
		tags.add(tag);
		return this;
	}

	public boolean m_7444_(FluidState state) {
		return true;
	}

	/**
	 * Abstract in Minecraft; here it falls back to air.
	 */
	protected net.minecraft.world.level.block.state.BlockState m_5804_(FluidState state) {
		return net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
	}
}
