/*
 * Draws HirukoEntity with the vanilla MobRenderer, baking a ModelHiruko from the context's layer
 * at ModelHiruko.LAYER_LOCATION and passing 0.5f to the base constructor.
 */
package net.zennerel.fadg.client.renderer;

import net.zennerel.fadg.client.model.ModelHiruko;
import net.zennerel.fadg.entity.HirukoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HirukoRenderer extends MobRenderer<HirukoEntity, ModelHiruko<HirukoEntity>> {
	public HirukoRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelHiruko(context.m_174023_(ModelHiruko.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(HirukoEntity entity) {
		// Every Hiruko gets this one fadg texture path, and a new ResourceLocation is built on
		// each call.
		return new ResourceLocation("fadg:textures/entities/hiruko.png");
	}
}
