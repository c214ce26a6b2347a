/*
 * Gives GeckoLib the fixed animation, geometry and texture files for this item under the fadg
 * namespace. Each getter ignores the instance passed in, so every copy of the item uses the same
 * three files.
 */
package net.zennerel.fadg.item.model;

import net.zennerel.fadg.item.ChickenParadiseLostItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChickenParadiseLostModel extends GeoModel<ChickenParadiseLostItem> {
	@Override
	public ResourceLocation getAnimationResource(ChickenParadiseLostItem animatable) {
		return new ResourceLocation("fadg", "animations/chicken_paradise_lost.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChickenParadiseLostItem animatable) {
		return new ResourceLocation("fadg", "geo/chicken_paradise_lost.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChickenParadiseLostItem animatable) {
		// The texture name drops the chicken_ prefix that the animation and geometry paths share,
		// so the texture path must be edited on its own.
		return new ResourceLocation("fadg", "textures/item/paradise_lost.png");
	}
}
