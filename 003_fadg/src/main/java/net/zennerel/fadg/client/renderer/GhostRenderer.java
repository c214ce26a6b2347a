/*
 * Draws GhostEntity through GeckoLib's GeoEntityRenderer, with a new GhostModel per renderer
 * instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.GhostEntity;
import net.zennerel.fadg.entity.model.GhostModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GhostRenderer extends GeoEntityRenderer<GhostEntity> {
	public GhostRenderer(EntityRendererProvider.Context context) {
		super(context, new GhostModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
