/*
 * Draws OneSinandHundredsofGoodDeedsEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * OneSinandHundredsofGoodDeedsModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.OneSinandHundredsofGoodDeedsEntity;
import net.zennerel.fadg.entity.model.OneSinandHundredsofGoodDeedsModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OneSinandHundredsofGoodDeedsRenderer extends GeoEntityRenderer<OneSinandHundredsofGoodDeedsEntity> {
	public OneSinandHundredsofGoodDeedsRenderer(EntityRendererProvider.Context context) {
		super(context, new OneSinandHundredsofGoodDeedsModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
