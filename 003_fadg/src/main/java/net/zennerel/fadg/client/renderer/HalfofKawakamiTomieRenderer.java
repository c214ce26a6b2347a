/*
 * Draws HalfofKawakamiTomieEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * HalfofKawakamiTomieModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.HalfofKawakamiTomieEntity;
import net.zennerel.fadg.entity.model.HalfofKawakamiTomieModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HalfofKawakamiTomieRenderer extends GeoEntityRenderer<HalfofKawakamiTomieEntity> {
	public HalfofKawakamiTomieRenderer(EntityRendererProvider.Context context) {
		super(context, new HalfofKawakamiTomieModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
