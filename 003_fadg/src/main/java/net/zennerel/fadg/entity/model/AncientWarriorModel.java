/*
 * Supplies GeckoLib with the resource locations for the ancient warrior; the animation and
 * geometry files are fixed, while the texture varies per entity.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.AncientWarriorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AncientWarriorModel extends GeoModel<AncientWarriorEntity> {
	public ResourceLocation getAnimationResource(AncientWarriorEntity entity) {
		return new ResourceLocation("fadg", "animations/ancient_warrior.animation.json");
	}

	public ResourceLocation getModelResource(AncientWarriorEntity entity) {
		return new ResourceLocation("fadg", "geo/ancient_warrior.geo.json");
	}

	public ResourceLocation getTextureResource(AncientWarriorEntity entity) {
		// The path comes from entity.getTexture(): a value "x" gives fadg:textures/entities/x.png,
		// so each instance can show its own skin.
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

}
