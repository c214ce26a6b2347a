/*
 * Draws JiangshiEntity through GeckoLib's GeoEntityRenderer, with a new JiangshiModel per renderer
 * instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.JiangshiEntity;
import net.zennerel.fadg.entity.model.JiangshiModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class JiangshiRenderer extends GeoEntityRenderer<JiangshiEntity> {
	public JiangshiRenderer(EntityRendererProvider.Context context) {
		super(context, new JiangshiModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
