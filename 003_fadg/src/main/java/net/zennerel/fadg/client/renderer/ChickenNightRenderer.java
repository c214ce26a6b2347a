/*
 * Draws ChickenNightEntity through GeckoLib's GeoEntityRenderer, using a fresh ChickenNightModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.ChickenNightEntity;
import net.zennerel.fadg.entity.model.ChickenNightModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChickenNightRenderer extends GeoEntityRenderer<ChickenNightEntity> {
	public ChickenNightRenderer(EntityRendererProvider.Context context) {
		super(context, new ChickenNightModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
