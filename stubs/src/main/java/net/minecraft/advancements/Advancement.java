// Stand-in for Minecraft: an advancement and the names of its criteria.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, List<String> criteria) {
	public ResourceLocation m_138327_() {
		return id;
	}
}
