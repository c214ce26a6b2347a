/*
 * Draws BlackstoneGolemEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * BlackstoneGolemModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.BlackstoneGolemEntity;
import net.zennerel.fadg.entity.model.BlackstoneGolemModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlackstoneGolemRenderer extends GeoEntityRenderer<BlackstoneGolemEntity> {
	public BlackstoneGolemRenderer(EntityRendererProvider.Context context) {
		super(context, new BlackstoneGolemModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
