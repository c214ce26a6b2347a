/*
 * Draws KawakamiTomieEntity through GeckoLib's GeoEntityRenderer, using a fresh KawakamiTomieModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.KawakamiTomieEntity;
import net.zennerel.fadg.entity.model.KawakamiTomieModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KawakamiTomieRenderer extends GeoEntityRenderer<KawakamiTomieEntity> {
	public KawakamiTomieRenderer(EntityRendererProvider.Context context) {
		super(context, new KawakamiTomieModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
