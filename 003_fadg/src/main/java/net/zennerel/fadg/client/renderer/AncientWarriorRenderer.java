/*
 * Draws AncientWarriorEntity through GeckoLib's GeoEntityRenderer, using a fresh
 * AncientWarriorModel created for each renderer instance.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.entity.AncientWarriorEntity;
import net.zennerel.fadg.entity.model.AncientWarriorModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AncientWarriorRenderer extends GeoEntityRenderer<AncientWarriorEntity> {
	public AncientWarriorRenderer(EntityRendererProvider.Context context) {
		super(context, new AncientWarriorModel());
		// Set to 0.5f, the same value HirukoRenderer passes to its MobRenderer base.
		this.f_114477_ = 0.5f;
	}
}
