/*
 * Points GeckoLib at the fj1 geometry and animation files for KawakamiTomie1Entity, with the
 * texture chosen per entity.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.KawakamiTomie1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KawakamiTomie1Model extends GeoModel<KawakamiTomie1Entity> {
	public ResourceLocation getAnimationResource(KawakamiTomie1Entity entity) {
		return new ResourceLocation("fadg", "animations/fj1.animation.json");
	}

	public ResourceLocation getModelResource(KawakamiTomie1Entity entity) {
		return new ResourceLocation("fadg", "geo/fj1.geo.json");
	}

	public ResourceLocation getTextureResource(KawakamiTomie1Entity entity) {
		// Rebuilt on each call from getTexture(); a value of "abc" resolves to
		// fadg:textures/entities/abc.png.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
