/*
 * Draws SpearApostleEntity through GeckoLib's GeoEntityRenderer, using a fresh SpearApostleModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.SpearApostleEntity;
import net.zennerel.fadg.entity.model.SpearApostleModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpearApostleRenderer extends GeoEntityRenderer<SpearApostleEntity> {
	public SpearApostleRenderer(EntityRendererProvider.Context context) {
		super(context, new SpearApostleModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
