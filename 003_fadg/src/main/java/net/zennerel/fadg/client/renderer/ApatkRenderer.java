/*
 * Draws ApatkEntity through GeckoLib's GeoEntityRenderer, with a new ApatkModel per renderer
 * instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.ApatkEntity;
import net.zennerel.fadg.entity.model.ApatkModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ApatkRenderer extends GeoEntityRenderer<ApatkEntity> {
	public ApatkRenderer(EntityRendererProvider.Context context) {
		super(context, new ApatkModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
