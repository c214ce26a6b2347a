/*
 * On the client, binds the spore_effect particle type to the sprite-set provider from
 * SporeEffectParticle when Forge asks for particle providers.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.client.particle.SporeEffectParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to the client dist, so dedicated servers never load this class or its client particle
 * imports.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FadgModParticles {
    //注册粒子时执行的事件
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        //绑定spore_effect粒子类型与其实现类SporeEffectParticle
        event.registerSpriteSet(FadgModParticleTypes.SPORE_EFFECT.get(), SporeEffectParticle::provider);
    }
}
