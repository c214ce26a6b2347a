// Stand-in for Minecraft: the keys of the vanilla damage types the mod and the stand-in use, each registered.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268450_ = key("lightning_bolt");
	public static final ResourceKey<DamageType> f_268464_ = key("player_attack");
	public static final ResourceKey<DamageType> f_268482_ = key("falling_anvil");
	public static final ResourceKey<DamageType> f_268493_ = key("dragon_breath");
	public static final ResourceKey<DamageType> f_268526_ = key("trident");
	public static final ResourceKey<DamageType> f_268565_ = key("explosion");
	public static final ResourceKey<DamageType> f_268566_ = key("mob_attack");
	public static final ResourceKey<DamageType> f_268585_ = key("cactus");
	public static final ResourceKey<DamageType> f_268631_ = key("in_fire");
	public static final ResourceKey<DamageType> f_268641_ = key("wither");
	public static final ResourceKey<DamageType> f_268671_ = key("fall");
	public static final ResourceKey<DamageType> f_268722_ = key("drown");
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> OUT_OF_WORLD = key("out_of_world");

	/**
	 * Each type is registered with the same 0.1 exhaustion as soon as its key is made, where the
	 * game loads damage types and their values from data.
	 */
	static ResourceKey<DamageType> key(String name) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
		MappedRegistry.<DamageType>byKey(Registries.f_268580_).register(key.m_135782_(), new DamageType(name, 0.1F));
		return key;
	}
}
