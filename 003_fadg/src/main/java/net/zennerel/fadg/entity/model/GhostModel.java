/*
 * Ties GhostEntity to ghost.animation.json and ghost.geo.json, and to a texture named by the
 * entity itself.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.GhostEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GhostModel extends GeoModel<GhostEntity> {
	public ResourceLocation getAnimationResource(GhostEntity entity) {
		return new ResourceLocation("fadg", "animations/ghost.animation.json");
	}

	public ResourceLocation getModelResource(GhostEntity entity) {
		return new ResourceLocation("fadg", "geo/ghost.geo.json");
	}

	public ResourceLocation getTextureResource(GhostEntity entity) {
		// Concatenates the entity's texture name between the textures/entities/ folder and the
		// .png suffix.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
