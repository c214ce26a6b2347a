/*
 * Draws UltimateBlackstonegolemEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * UltimateBlackstonegolemModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.UltimateBlackstonegolemEntity;
import net.zennerel.fadg.entity.model.UltimateBlackstonegolemModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UltimateBlackstonegolemRenderer extends GeoEntityRenderer<UltimateBlackstonegolemEntity> {
	public UltimateBlackstonegolemRenderer(EntityRendererProvider.Context context) {
		super(context, new UltimateBlackstonegolemModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
