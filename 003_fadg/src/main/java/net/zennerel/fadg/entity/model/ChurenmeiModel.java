/*
 * Resolves the churenmei entity's animation, geometry and texture resources for GeckoLib
 * rendering.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.ChurenmeiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChurenmeiModel extends GeoModel<ChurenmeiEntity> {
	public ResourceLocation getAnimationResource(ChurenmeiEntity entity) {
		return new ResourceLocation("fadg", "animations/churenmei.animation.json");
	}

	public ResourceLocation getModelResource(ChurenmeiEntity entity) {
		return new ResourceLocation("fadg", "geo/churenmei.geo.json");
	}

	public ResourceLocation getTextureResource(ChurenmeiEntity entity) {
		// Unlike the two fixed paths above, this one is built on every call from getTexture(); "x"
		// yields textures/entities/x.png in namespace fadg.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
