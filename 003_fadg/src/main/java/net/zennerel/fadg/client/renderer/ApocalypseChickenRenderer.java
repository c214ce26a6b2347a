/*
 * Draws ApocalypseChickenEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * ApocalypseChickenModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.ApocalypseChickenEntity;
import net.zennerel.fadg.entity.model.ApocalypseChickenModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ApocalypseChickenRenderer extends GeoEntityRenderer<ApocalypseChickenEntity> {
	public ApocalypseChickenRenderer(EntityRendererProvider.Context context) {
		super(context, new ApocalypseChickenModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
