/*
 * Draws ScytheApostlesEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * ScytheApostlesModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.ScytheApostlesEntity;
import net.zennerel.fadg.entity.model.ScytheApostlesModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScytheApostlesRenderer extends GeoEntityRenderer<ScytheApostlesEntity> {
	public ScytheApostlesRenderer(EntityRendererProvider.Context context) {
		super(context, new ScytheApostlesModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
