/*
 * Maps each of the mod's entity types to the factory that builds its client-side renderer. Forge
 * calls the single handler once, during client start-up, on the mod event bus. Each call reads a
 * registered entity type from FadgModEntities and pairs it with a renderer constructor reference.
 * Entity types come from that registry class, and renderer classes come from the client renderer
 * package or from vanilla Minecraft.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.client.renderer.AncientWarriorRenderer;
import net.zennerel.fadg.client.renderer.ApatkRenderer;
import net.zennerel.fadg.client.renderer.ApocalypseChickenRenderer;
import net.zennerel.fadg.client.renderer.BigchikenRenderer;
import net.zennerel.fadg.client.renderer.BlackforestportalRenderer;
import net.zennerel.fadg.client.renderer.BlackstoneGolemRenderer;
import net.zennerel.fadg.client.renderer.CENSOREDRenderer;
import net.zennerel.fadg.client.renderer.ChickenNightRenderer;
import net.zennerel.fadg.client.renderer.ChurenmeiRenderer;
import net.zennerel.fadg.client.renderer.GhostRenderer;
import net.zennerel.fadg.client.renderer.GoldenChimeraRenderer;
import net.zennerel.fadg.client.renderer.GreatRabbitRenderer;
import net.zennerel.fadg.client.renderer.HalfofKawakamiTomieRenderer;
import net.zennerel.fadg.client.renderer.HirukoRenderer;
import net.zennerel.fadg.client.renderer.JiangshiRenderer;
import net.zennerel.fadg.client.renderer.JudasApostlesRenderer;
import net.zennerel.fadg.client.renderer.JudgementchickenRenderer;
import net.zennerel.fadg.client.renderer.KawakamiTomie1Renderer;
import net.zennerel.fadg.client.renderer.KawakamiTomieRenderer;
import net.zennerel.fadg.client.renderer.NinetailedfoxRenderer;
import net.zennerel.fadg.client.renderer.OneSinandHundredsofGoodDeedsRenderer;
import net.zennerel.fadg.client.renderer.PunishingchickenRenderer;
import net.zennerel.fadg.client.renderer.SayaRenderer;
import net.zennerel.fadg.client.renderer.ScytheApostlesRenderer;
import net.zennerel.fadg.client.renderer.SpearApostleRenderer;
import net.zennerel.fadg.client.renderer.StaffApostleRenderer;
import net.zennerel.fadg.client.renderer.TheredrobedRenderer;
import net.zennerel.fadg.client.renderer.ToiletghostRenderer;
import net.zennerel.fadg.client.renderer.TurnablindeyeRenderer;
import net.zennerel.fadg.client.renderer.UltimateBlackstonegolemRenderer;
import net.zennerel.fadg.client.renderer.UnknowGodRenderer;
import net.zennerel.fadg.client.renderer.XuanguremnantsoulRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes to the mod bus rather than the game bus because RegisterRenderers is a mod lifecycle
 * event. Dist.CLIENT keeps the class from being registered on a dedicated server, where the
 * client-only renderer classes do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FadgModEntityRenderers {
	/**
	 * Static, because EventBusSubscriber registers the class's static methods instead of an
	 * instance.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The get() calls depend on the entity types already being registered, which is true by
		// the time Forge fires this event. Each Renderer::new is passed as a factory, not called
		// here, and the game calls it later with a renderer context to create the renderer.
		event.registerEntityRenderer(FadgModEntities.KAWAKAMI_TOMIE.get(), KawakamiTomieRenderer::new);
        // Each variant entity type needs its own line even when it resembles another. A type that
        // is missing here has no renderer on the client.
        event.registerEntityRenderer(FadgModEntities.KAWAKAMI_TOMIE_1.get(), KawakamiTomie1Renderer::new);
		event.registerEntityRenderer(FadgModEntities.HALFOF_KAWAKAMI_TOMIE.get(), HalfofKawakamiTomieRenderer::new);
		event.registerEntityRenderer(FadgModEntities.SAYA.get(), SayaRenderer::new);
		event.registerEntityRenderer(FadgModEntities.GHOST.get(), GhostRenderer::new);
		event.registerEntityRenderer(FadgModEntities.UNKNOW_GOD.get(), UnknowGodRenderer::new);
		event.registerEntityRenderer(FadgModEntities.GOLDEN_CHIMERA.get(), GoldenChimeraRenderer::new);
		event.registerEntityRenderer(FadgModEntities.CENSORED.get(), CENSOREDRenderer::new);
		event.registerEntityRenderer(FadgModEntities.GREAT_RABBIT.get(), GreatRabbitRenderer::new);
		event.registerEntityRenderer(FadgModEntities.ANCIENT_WARRIOR.get(), AncientWarriorRenderer::new);
		event.registerEntityRenderer(FadgModEntities.HIRUKO.get(), HirukoRenderer::new);
		event.registerEntityRenderer(FadgModEntities.BLACKSTONE_GOLEM.get(), BlackstoneGolemRenderer::new);
		event.registerEntityRenderer(FadgModEntities.CHURENMEI.get(), ChurenmeiRenderer::new);
		event.registerEntityRenderer(FadgModEntities.JIANGSHI.get(), JiangshiRenderer::new);
		// The entity constant's words are run together in the same way as its renderer class name.
		// Both are used exactly as declared.
		event.registerEntityRenderer(FadgModEntities.ONE_SINAND_HUNDREDSOF_GOOD_DEEDS.get(), OneSinandHundredsofGoodDeedsRenderer::new);
		event.registerEntityRenderer(FadgModEntities.CHICKEN_NIGHT.get(), ChickenNightRenderer::new);
		event.registerEntityRenderer(FadgModEntities.JUDAS_APOSTLES.get(), JudasApostlesRenderer::new);
		event.registerEntityRenderer(FadgModEntities.SCYTHE_APOSTLES.get(), ScytheApostlesRenderer::new);
		event.registerEntityRenderer(FadgModEntities.SPEAR_APOSTLE.get(), SpearApostleRenderer::new);
		event.registerEntityRenderer(FadgModEntities.STAFF_APOSTLE.get(), StaffApostleRenderer::new);
		event.registerEntityRenderer(FadgModEntities.ULTIMATE_BLACKSTONEGOLEM.get(), UltimateBlackstonegolemRenderer::new);
		// Uses the vanilla ThrownItemRenderer instead of a custom class, so the entity is drawn as
		// a flat item sprite. That renderer requires the entity class to supply the item to show.
		event.registerEntityRenderer(FadgModEntities.SHIT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(FadgModEntities.XUANGUREMNANTSOUL.get(), XuanguremnantsoulRenderer::new);
		event.registerEntityRenderer(FadgModEntities.TOILETGHOST.get(), ToiletghostRenderer::new);
		event.registerEntityRenderer(FadgModEntities.NINETAILEDFOX.get(), NinetailedfoxRenderer::new);
		// Like the other custom renderers, it is constructed once per entity type by the game, not
		// once per spawned entity.
		event.registerEntityRenderer(FadgModEntities.TURNABLINDEYE.get(), TurnablindeyeRenderer::new);
		event.registerEntityRenderer(FadgModEntities.THEREDROBED.get(), TheredrobedRenderer::new);
		event.registerEntityRenderer(FadgModEntities.PUNISHINGCHICKEN.get(), PunishingchickenRenderer::new);
		event.registerEntityRenderer(FadgModEntities.JUDGEMENTCHICKEN.get(), JudgementchickenRenderer::new);
		event.registerEntityRenderer(FadgModEntities.BIGCHIKEN.get(), BigchikenRenderer::new);
		event.registerEntityRenderer(FadgModEntities.APOCALYPSE_CHICKEN.get(), ApocalypseChickenRenderer::new);
		event.registerEntityRenderer(FadgModEntities.APATK.get(), ApatkRenderer::new);
		// Each call is keyed by its own entity type, so the order of these lines has no effect. A
		// new entity type added to FadgModEntities needs a matching registration here to be
		// visible in the client.
		event.registerEntityRenderer(FadgModEntities.BLACKFORESTPORTAL.get(), BlackforestportalRenderer::new);
	}
}
