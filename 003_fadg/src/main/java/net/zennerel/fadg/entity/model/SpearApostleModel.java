/*
 * Maps the spear apostle to its GeckoLib geometry, animation and per-entity texture. It also
 * rotates the MHead bone to match the entity's look direction whenever GeckoLib calls
 * setCustomAnimations.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.SpearApostleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class SpearApostleModel extends GeoModel<SpearApostleEntity> {
	public ResourceLocation getAnimationResource(SpearApostleEntity entity) {
		return new ResourceLocation("fadg", "animations/spear_apostle.animation.json");
	}

	public ResourceLocation getModelResource(SpearApostleEntity entity) {
		return new ResourceLocation("fadg", "geo/spear_apostle.geo.json");
	}

	public ResourceLocation getTextureResource(SpearApostleEntity entity) {
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(SpearApostleEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("MHead");
		if (head != null) {
			// The cast relies on GeckoLib storing EntityModelData under ENTITY_MODEL_DATA for
			// entity models.
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Both angles arrive in degrees; multiplying by π/180 gives radians, so a pitch of −90
			// becomes about −1.571.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
