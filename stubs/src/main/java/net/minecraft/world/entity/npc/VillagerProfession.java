// Stand-in for Minecraft: the professions of villagers the mod names.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
	public static final VillagerProfession f_35589_ = new VillagerProfession("f_35589_");
	public static final VillagerProfession f_35594_ = new VillagerProfession("f_35594_");
	public static final java.util.List<VillagerProfession> VALUES = java.util.List.of(f_35589_, f_35594_);
}
