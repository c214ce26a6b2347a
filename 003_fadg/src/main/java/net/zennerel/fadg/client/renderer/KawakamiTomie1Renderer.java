/*
 * Draws KawakamiTomie1Entity through GeckoLib's GeoEntityRenderer, using a fresh
 * KawakamiTomie1Model created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.KawakamiTomie1Entity;
import net.zennerel.fadg.entity.model.KawakamiTomie1Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KawakamiTomie1Renderer extends GeoEntityRenderer<KawakamiTomie1Entity> {
	public KawakamiTomie1Renderer(EntityRendererProvider.Context context) {
		super(context, new KawakamiTomie1Model());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
