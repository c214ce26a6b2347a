/*
 * Draws UnknowGodEntity through GeckoLib's GeoEntityRenderer, with a new UnknowGodModel per
 * renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.UnknowGodEntity;
import net.zennerel.fadg.entity.model.UnknowGodModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UnknowGodRenderer extends GeoEntityRenderer<UnknowGodEntity> {
	public UnknowGodRenderer(EntityRendererProvider.Context context) {
		super(context, new UnknowGodModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
