/*
 * Draws JudgementchickenEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * JudgementchickenModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.JudgementchickenEntity;
import net.zennerel.fadg.entity.model.JudgementchickenModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class JudgementchickenRenderer extends GeoEntityRenderer<JudgementchickenEntity> {
	public JudgementchickenRenderer(EntityRendererProvider.Context context) {
		super(context, new JudgementchickenModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
