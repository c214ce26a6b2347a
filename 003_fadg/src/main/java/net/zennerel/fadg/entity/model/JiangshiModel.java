/*
 * Maps JiangshiEntity to its GeckoLib files; all instances share the geometry and animation, while
 * the texture is chosen per entity.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.JiangshiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JiangshiModel extends GeoModel<JiangshiEntity> {
	public ResourceLocation getAnimationResource(JiangshiEntity entity) {
		return new ResourceLocation("fadg", "animations/jiangshi.animation.json");
	}

	public ResourceLocation getModelResource(JiangshiEntity entity) {
		return new ResourceLocation("fadg", "geo/jiangshi.geo.json");
	}

	public ResourceLocation getTextureResource(JiangshiEntity entity) {
		// Built fresh on each call, so the texture follows whatever getTexture() returns at that
		// moment.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
