// Stand-in for Minecraft: the structure templates by id; get finds one made by getOrCreate or whose file data/<namespace>/structures/<path>.nbt is on the class path.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	public StructureTemplate m_230359_(ResourceLocation id) {
		if (m_230407_(id).isEmpty())
			templates.put(id, new StructureTemplate());
		return templates.get(id);
	}

	public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
		if (!templates.containsKey(id) && getClass().getClassLoader().getResource("data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt") != null)
			templates.put(id, new StructureTemplate());
		return Optional.ofNullable(templates.get(id));
	}
}
