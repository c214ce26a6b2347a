/*
 * Provides GeckoLib with the great rabbit's fixed animation and geometry locations, and with a
 * texture location that follows the entity's current texture name.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.GreatRabbitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GreatRabbitModel extends GeoModel<GreatRabbitEntity> {
	public ResourceLocation getAnimationResource(GreatRabbitEntity entity) {
		return new ResourceLocation("fadg", "animations/great_rabbit.animation.json");
	}

	public ResourceLocation getModelResource(GreatRabbitEntity entity) {
		return new ResourceLocation("fadg", "geo/great_rabbit.geo.json");
	}

	public ResourceLocation getTextureResource(GreatRabbitEntity entity) {
		// Example: getTexture() returning "x" gives fadg:textures/entities/x.png.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
