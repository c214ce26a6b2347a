/*
 * Draws SayaEntity through GeckoLib's GeoEntityRenderer, with a new SayaModel per renderer
 * instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.SayaEntity;
import net.zennerel.fadg.entity.model.SayaModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SayaRenderer extends GeoEntityRenderer<SayaEntity> {
	public SayaRenderer(EntityRendererProvider.Context context) {
		super(context, new SayaModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
