/*
 * Binds a renderer constructor to each of the eight entity types from FadgModEntities, on the
 * client only. The handler reads the types through get(), so it relies on entity registration
 * having finished before the render registration event fires.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.client.renderer.CENSOREDRenderer;
import net.zennerel.fadg.client.renderer.GhostRenderer;
import net.zennerel.fadg.client.renderer.GoldenChimeraRenderer;
import net.zennerel.fadg.client.renderer.HalfofKawakamiTomieRenderer;
import net.zennerel.fadg.client.renderer.KawakamiTomie1Renderer;
import net.zennerel.fadg.client.renderer.KawakamiTomieRenderer;
import net.zennerel.fadg.client.renderer.SayaRenderer;
import net.zennerel.fadg.client.renderer.UnknowGodRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscriber to the physical client, where the renderer classes are used.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FadgModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each constructor reference is a factory that the event later calls with a renderer
		// context, not a renderer built here. There is one entry per type, matching
		// FadgModEntities.
		event.registerEntityRenderer(FadgModEntities.KAWAKAMI_TOMIE.get(), KawakamiTomieRenderer::new);
		event.registerEntityRenderer(FadgModEntities.KAWAKAMI_TOMIE_1.get(), KawakamiTomie1Renderer::new);
		event.registerEntityRenderer(FadgModEntities.HALFOF_KAWAKAMI_TOMIE.get(), HalfofKawakamiTomieRenderer::new);
		event.registerEntityRenderer(FadgModEntities.SAYA.get(), SayaRenderer::new);
		event.registerEntityRenderer(FadgModEntities.GHOST.get(), GhostRenderer::new);
		event.registerEntityRenderer(FadgModEntities.UNKNOW_GOD.get(), UnknowGodRenderer::new);
		event.registerEntityRenderer(FadgModEntities.GOLDEN_CHIMERA.get(), GoldenChimeraRenderer::new);
		event.registerEntityRenderer(FadgModEntities.CENSORED.get(), CENSOREDRenderer::new);
	}
}
