/*
 * Draws NinetailedfoxEntity through GeckoLib's GeoEntityRenderer, using a fresh NinetailedfoxModel
 * created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.NinetailedfoxEntity;
import net.zennerel.fadg.entity.model.NinetailedfoxModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NinetailedfoxRenderer extends GeoEntityRenderer<NinetailedfoxEntity> {
	public NinetailedfoxRenderer(EntityRendererProvider.Context context) {
		super(context, new NinetailedfoxModel());
		// Set to 0.5f, matching the value HirukoRenderer passes to MobRenderer.
		this.f_114477_ = 0.5f;
	}
}
