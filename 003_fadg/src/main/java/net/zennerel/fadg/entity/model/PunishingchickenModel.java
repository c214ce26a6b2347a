/*
 * Supplies the punishing chicken's GeckoLib files and makes its MHead bone track the entity's head
 * pitch and net head yaw. The texture path is built from the entity's texture name on each call.
 */
package net.zennerel.fadg.entity.model;

import net.zennerel.fadg.entity.PunishingchickenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class PunishingchickenModel extends GeoModel<PunishingchickenEntity> {
	public ResourceLocation getAnimationResource(PunishingchickenEntity entity) {
		return new ResourceLocation("fadg", "animations/punishingchicken.animation.json");
	}

	public ResourceLocation getModelResource(PunishingchickenEntity entity) {
		return new ResourceLocation("fadg", "geo/punishingchicken.geo.json");
	}

	public ResourceLocation getTextureResource(PunishingchickenEntity entity) {
		return new ResourceLocation("fadg", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(PunishingchickenEntity animatable, long instanceId, AnimationState animationState) {
		// The null check below covers geometry that has no bone named MHead.
		CoreGeoBone head = getAnimationProcessor().getBone("MHead");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			// netHeadYaw is already relative to the body, so 30 degrees turns the head about 0.524
			// radians away from it.
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
