/*
 * Draws GreatRabbitEntity through GeckoLib's GeoEntityRenderer, using a fresh GreatRabbitModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.GreatRabbitEntity;
import net.zennerel.fadg.entity.model.GreatRabbitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GreatRabbitRenderer extends GeoEntityRenderer<GreatRabbitEntity> {
	public GreatRabbitRenderer(EntityRendererProvider.Context context) {
		super(context, new GreatRabbitModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
