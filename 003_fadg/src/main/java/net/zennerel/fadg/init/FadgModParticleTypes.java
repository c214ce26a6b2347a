/*
 * Declares two particle types in a deferred register under the fadg namespace, which the client
 * particle providers then bind to.
 */
package net.zennerel.fadg.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FadgModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "fadg");
	/**
	 * The true flag lets spore particles bypass the client's particle limit, while slash passes
	 * false and obeys it.
	 */
	public static final RegistryObject<SimpleParticleType> SPORE_EFFECT = REGISTRY.register("spore_effect", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SLASH = REGISTRY.register("slash", () -> new SimpleParticleType(false));
}
