/*
 * On every living-entity tick, hands a pending animation request to the entity that made it. For
 * each of the eight fadg entity classes, the name read from getSyncedAnimation() is copied into
 * the public animationprocedure field. The synced value is then reset to "undefined", the marker
 * for no pending request. Because the reset happens on the first tick that sees the name, each
 * request is moved over once.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.entity.CENSOREDEntity;
import net.zennerel.fadg.entity.GhostEntity;
import net.zennerel.fadg.entity.GoldenChimeraEntity;
import net.zennerel.fadg.entity.HalfofKawakamiTomieEntity;
import net.zennerel.fadg.entity.KawakamiTomie1Entity;
import net.zennerel.fadg.entity.KawakamiTomieEntity;
import net.zennerel.fadg.entity.SayaEntity;
import net.zennerel.fadg.entity.UnknowGodEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is given, so this subscribes to the default Forge event bus, where LivingTickEvent is
 * posted.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Guards the event and its entity. The eight checks below are separate ifs, not else-ifs,
		// so each one is tested on every tick.
		if (event != null && event.getEntity() != null) {
			if (event.getEntity() instanceof KawakamiTomieEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				// Any name other than the literal "undefined" counts as a request.
				if (!animationName.equals("undefined")) {
					// Cleared before the field is set so the same name is not copied again on the
					// next tick; the other seven blocks repeat this pattern.
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof KawakamiTomie1Entity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof HalfofKawakamiTomieEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof SayaEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof GhostEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof UnknowGodEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof GoldenChimeraEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof CENSOREDEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
		}
	}
}
