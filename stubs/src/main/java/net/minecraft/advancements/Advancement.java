// Stand-in for Minecraft: an advancement and its criteria, by name.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, List<String> criteria) {
	public Map<String, Criterion> m_138325_() {
		Map<String, Criterion> map = new LinkedHashMap<>();
		// Makes new criteria on each call, while Minecraft returns the stored map.
		criteria.forEach(name -> map.put(name, new Criterion()));
		return map;
	}
}
