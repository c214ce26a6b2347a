/*
 * Points GeckoLib at the black forest portal's animation and geometry files, which share the
 * black_forest_portal base name, and at a texture chosen by the entity.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.BlackforestportalEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlackforestportalModel extends GeoModel<BlackforestportalEntity> {
	public ResourceLocation getAnimationResource(BlackforestportalEntity entity) {
		return new ResourceLocation("fadg", "animations/black_forest_portal.animation.json");
	}

	public ResourceLocation getModelResource(BlackforestportalEntity entity) {
		return new ResourceLocation("fadg", "geo/black_forest_portal.geo.json");
	}

	public ResourceLocation getTextureResource(BlackforestportalEntity entity) {
		// Only the texture depends on the entity; getTexture() supplies the bare file name,
		// without the folder or the .png suffix.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
