/*
 * Draws XuanguremnantsoulEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * XuanguremnantsoulModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.XuanguremnantsoulEntity;
import net.zennerel.fadg.entity.model.XuanguremnantsoulModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XuanguremnantsoulRenderer extends GeoEntityRenderer<XuanguremnantsoulEntity> {
	public XuanguremnantsoulRenderer(EntityRendererProvider.Context context) {
		super(context, new XuanguremnantsoulModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
