/*
 * Draws ToiletghostEntity through GeckoLib's GeoEntityRenderer, using a fresh ToiletghostModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.ToiletghostEntity;
import net.zennerel.fadg.entity.model.ToiletghostModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ToiletghostRenderer extends GeoEntityRenderer<ToiletghostEntity> {
	public ToiletghostRenderer(EntityRendererProvider.Context context) {
		super(context, new ToiletghostModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
