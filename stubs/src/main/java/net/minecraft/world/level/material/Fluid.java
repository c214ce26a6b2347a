// Stand-in for Minecraft: a fluid and the tags it is in.
package net.minecraft.world.level.material;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tags.TagKey;

public class Fluid {
	private final Set<TagKey<Fluid>> tags = new HashSet<>();
	private final FluidState defaultState = new FluidState(this, true);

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
}
