/*
 * Draws StaffApostleEntity through GeckoLib's GeoEntityRenderer, using a fresh StaffApostleModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.StaffApostleEntity;
import net.zennerel.fadg.entity.model.StaffApostleModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class StaffApostleRenderer extends GeoEntityRenderer<StaffApostleEntity> {
	public StaffApostleRenderer(EntityRendererProvider.Context context) {
		super(context, new StaffApostleModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
