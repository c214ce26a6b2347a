/*
 * Draws BigchikenEntity through GeckoLib's GeoEntityRenderer, with a new BigchikenModel per
 * renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.BigchikenEntity;
import net.zennerel.fadg.entity.model.BigchikenModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BigchikenRenderer extends GeoEntityRenderer<BigchikenEntity> {
	public BigchikenRenderer(EntityRendererProvider.Context context) {
		super(context, new BigchikenModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
