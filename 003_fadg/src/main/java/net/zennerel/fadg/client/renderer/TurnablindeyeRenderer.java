/*
 * Draws TurnablindeyeEntity through GeckoLib's GeoEntityRenderer, using a fresh TurnablindeyeModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.TurnablindeyeEntity;
import net.zennerel.fadg.entity.model.TurnablindeyeModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TurnablindeyeRenderer extends GeoEntityRenderer<TurnablindeyeEntity> {
	public TurnablindeyeRenderer(EntityRendererProvider.Context context) {
		super(context, new TurnablindeyeModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
