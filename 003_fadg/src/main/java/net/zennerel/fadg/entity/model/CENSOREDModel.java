/*
 * Gives GeckoLib the censored animation and geometry files for CENSOREDEntity, plus a texture
 * picked per entity.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.CENSOREDEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CENSOREDModel extends GeoModel<CENSOREDEntity> {
	public ResourceLocation getAnimationResource(CENSOREDEntity entity) {
		return new ResourceLocation("fadg", "animations/censored.animation.json");
	}

	public ResourceLocation getModelResource(CENSOREDEntity entity) {
		return new ResourceLocation("fadg", "geo/censored.geo.json");
	}

	public ResourceLocation getTextureResource(CENSOREDEntity entity) {
		// The name from getTexture() is wrapped as textures/entities/<name>.png, so instances of
		// the same type can differ in skin.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
