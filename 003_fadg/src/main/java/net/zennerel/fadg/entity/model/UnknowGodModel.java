/*
 * Resolves the unknow god entity's GeckoLib animation and geometry, both fixed, and its texture,
 * which the entity names.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.UnknowGodEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UnknowGodModel extends GeoModel<UnknowGodEntity> {
	public ResourceLocation getAnimationResource(UnknowGodEntity entity) {
		return new ResourceLocation("fadg", "animations/unknow_god.animation.json");
	}

	public ResourceLocation getModelResource(UnknowGodEntity entity) {
		return new ResourceLocation("fadg", "geo/unknow_god.geo.json");
	}

	public ResourceLocation getTextureResource(UnknowGodEntity entity) {
		// A texture name "x" resolves to fadg:textures/entities/x.png in the mod's resources.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
