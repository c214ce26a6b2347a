/*
 * Registers, on the client's mod event bus, the geometry definition for the ModelHiruko layer so
 * renderers can bake it.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.client.model.ModelHiruko;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FadgModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method reference is a factory, so createBodyLayer runs only when the game builds its
		// model layers.
		event.registerLayerDefinition(ModelHiruko.LAYER_LOCATION, ModelHiruko::createBodyLayer);
	}
}
