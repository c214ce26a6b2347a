/*
 * Resolves the blackstone golem's GeckoLib resources: two fixed JSON paths, plus one texture path
 * built from the entity's texture name.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.BlackstoneGolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlackstoneGolemModel extends GeoModel<BlackstoneGolemEntity> {
	public ResourceLocation getAnimationResource(BlackstoneGolemEntity entity) {
		return new ResourceLocation("fadg", "animations/blackstone_golem.animation.json");
	}

	public ResourceLocation getModelResource(BlackstoneGolemEntity entity) {
		return new ResourceLocation("fadg", "geo/blackstone_golem.geo.json");
	}

	public ResourceLocation getTextureResource(BlackstoneGolemEntity entity) {
		// For a texture name "x" the result is fadg:textures/entities/x.png; a name with a folder
		// part would nest under entities.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
