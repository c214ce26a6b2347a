/*
 * Maps the apatk entity to its GeckoLib animation, geometry and texture files, all under the fadg
 * namespace.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.ApatkEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ApatkModel extends GeoModel<ApatkEntity> {
	public ResourceLocation getAnimationResource(ApatkEntity entity) {
		return new ResourceLocation("fadg", "animations/apatk.animation.json");
	}

	public ResourceLocation getModelResource(ApatkEntity entity) {
		return new ResourceLocation("fadg", "geo/apatk.geo.json");
	}

	public ResourceLocation getTextureResource(ApatkEntity entity) {
		// The texture name is read from the entity on every call, and a name "x" becomes
		// fadg:textures/entities/x.png.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
