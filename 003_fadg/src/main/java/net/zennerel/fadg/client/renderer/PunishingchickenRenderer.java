/*
 * Draws PunishingchickenEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * PunishingchickenModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.PunishingchickenEntity;
import net.zennerel.fadg.entity.model.PunishingchickenModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PunishingchickenRenderer extends GeoEntityRenderer<PunishingchickenEntity> {
	public PunishingchickenRenderer(EntityRendererProvider.Context context) {
		super(context, new PunishingchickenModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
