/*
 * Draws CENSOREDEntity through GeckoLib's GeoEntityRenderer, with a new CENSOREDModel per renderer
 * instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.CENSOREDEntity;
import net.zennerel.fadg.entity.model.CENSOREDModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CENSOREDRenderer extends GeoEntityRenderer<CENSOREDEntity> {
	public CENSOREDRenderer(EntityRendererProvider.Context context) {
		super(context, new CENSOREDModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
