/*
 * Gives GeckoLib the ultimate blackstone golem's files and overrides setCustomAnimations so the
 * MHead bone follows the entity's head. The animation and geometry paths never change; the texture
 * path is rebuilt from getTexture() on each call.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.UltimateBlackstonegolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class UltimateBlackstonegolemModel extends GeoModel<UltimateBlackstonegolemEntity> {
	public ResourceLocation getAnimationResource(UltimateBlackstonegolemEntity entity) {
		return new ResourceLocation("fadg", "animations/ultimate_blackstonegolem.animation.json");
	}

	public ResourceLocation getModelResource(UltimateBlackstonegolemEntity entity) {
		return new ResourceLocation("fadg", "geo/ultimate_blackstonegolem.geo.json");
	}

	public ResourceLocation getTextureResource(UltimateBlackstonegolemEntity entity) {
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(UltimateBlackstonegolemEntity animatable, long instanceId, AnimationState animationState) {
		// The bone is looked up by name on each call; geometry that lacks MHead simply gets no
		// head rotation.
		CoreGeoBone head = getAnimationProcessor().getBone("MHead");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch drives the X rotation and yaw drives the Y rotation; 180 degrees of yaw
			// becomes π radians.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
