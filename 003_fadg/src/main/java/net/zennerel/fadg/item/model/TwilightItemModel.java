/*
 * Points GeckoLib at the fixed animation, geometry and texture files for the twilight item in the
 * fadg namespace. Every getter returns the same path whatever instance is passed, so all copies
 * look and animate alike.
 */
package net.zennerel.fadg.item.model;

import net.zennerel.fadg.item.TwilightItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TwilightItemModel extends GeoModel<TwilightItem> {
	@Override
	public ResourceLocation getAnimationResource(TwilightItem animatable) {
		return new ResourceLocation("fadg", "animations/twilight.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TwilightItem animatable) {
		return new ResourceLocation("fadg", "geo/twilight.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TwilightItem animatable) {
		return new ResourceLocation("fadg", "textures/item/twilight.png");
	}
}
