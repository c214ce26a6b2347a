/*
 * Draws ChurenmeiEntity through GeckoLib's GeoEntityRenderer, with a new ChurenmeiModel per
 * renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.ChurenmeiEntity;
import net.zennerel.fadg.entity.model.ChurenmeiModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChurenmeiRenderer extends GeoEntityRenderer<ChurenmeiEntity> {
	public ChurenmeiRenderer(EntityRendererProvider.Context context) {
		super(context, new ChurenmeiModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
