/*
 * Draws TheredrobedEntity through GeckoLib's GeoEntityRenderer, using a fresh TheredrobedModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.TheredrobedEntity;
import net.zennerel.fadg.entity.model.TheredrobedModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheredrobedRenderer extends GeoEntityRenderer<TheredrobedEntity> {
	public TheredrobedRenderer(EntityRendererProvider.Context context) {
		super(context, new TheredrobedModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
