/*
 * Binds each of the two mod particle types, on the client during provider registration, to a
 * factory that builds particles from that type's sprite set.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.client.particle.SlashParticle;
import net.zennerel.fadg.client.particle.SporeEffectParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FadgModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() needs the particle types already registered, which holds by the time this event
		// fires.
		event.registerSpriteSet(FadgModParticleTypes.SPORE_EFFECT.get(), SporeEffectParticle::provider);
		event.registerSpriteSet(FadgModParticleTypes.SLASH.get(), SlashParticle::provider);
	}
}
