/*
 * Draws JudasApostlesEntity through GeckoLib's GeoEntityRenderer, using a fresh JudasApostlesModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.JudasApostlesEntity;
import net.zennerel.fadg.entity.model.JudasApostlesModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class JudasApostlesRenderer extends GeoEntityRenderer<JudasApostlesEntity> {
	public JudasApostlesRenderer(EntityRendererProvider.Context context) {
		super(context, new JudasApostlesModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
