/*
 * Draws BlackforestportalEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * BlackforestportalModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.BlackforestportalEntity;
import net.zennerel.fadg.entity.model.BlackforestportalModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlackforestportalRenderer extends GeoEntityRenderer<BlackforestportalEntity> {
	public BlackforestportalRenderer(EntityRendererProvider.Context context) {
		super(context, new BlackforestportalModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
