/*
 * Draws GoldenChimeraEntity through GeckoLib's GeoEntityRenderer, using a fresh GoldenChimeraModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.GoldenChimeraEntity;
import net.zennerel.fadg.entity.model.GoldenChimeraModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GoldenChimeraRenderer extends GeoEntityRenderer<GoldenChimeraEntity> {
	public GoldenChimeraRenderer(EntityRendererProvider.Context context) {
		super(context, new GoldenChimeraModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
