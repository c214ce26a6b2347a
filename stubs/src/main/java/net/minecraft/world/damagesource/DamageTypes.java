// Stand-in for Minecraft: the keys of the vanilla damage types the mod names (by their field names, as the stand-in knows no other), each registered.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268450_ = key("f_268450_");
	public static final ResourceKey<DamageType> EXPLOSION = key("explosion");

	static ResourceKey<DamageType> key(String name) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
		MappedRegistry.<DamageType>byKey(Registries.f_268580_).register(key.m_135782_(), new DamageType(name, 0.1F));
		return key;
	}
}
