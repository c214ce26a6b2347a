/*
 * Resolves GeckoLib resources for this entity and also turns the model's MHead bone to follow
 * where the entity looks. The geometry and animation paths are fixed and the texture comes from
 * the entity. Each time GeckoLib runs setCustomAnimations, it copies the head pitch and yaw onto
 * the bone.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.OneSinandHundredsofGoodDeedsEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class OneSinandHundredsofGoodDeedsModel extends GeoModel<OneSinandHundredsofGoodDeedsEntity> {
	public ResourceLocation getAnimationResource(OneSinandHundredsofGoodDeedsEntity entity) {
		return new ResourceLocation("fadg", "animations/one_sinand_hundredsof_good_deeds.animation.json");
	}

	public ResourceLocation getModelResource(OneSinandHundredsofGoodDeedsEntity entity) {
		return new ResourceLocation("fadg", "geo/one_sinand_hundredsof_good_deeds.geo.json");
	}

	public ResourceLocation getTextureResource(OneSinandHundredsofGoodDeedsEntity entity) {
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(OneSinandHundredsofGoodDeedsEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("MHead");
		// A model file without an MHead bone leaves the head untouched instead of failing.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Entity data is in degrees and the bone takes radians: a pitch of 45 becomes 45 ×
			// π/180 ≈ 0.785.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
