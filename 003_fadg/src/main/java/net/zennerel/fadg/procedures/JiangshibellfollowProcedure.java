/*
 * Handles a player right-clicking an entity with the bell item from FadgModItems.JIANGSHIBELL. If
 * the clicker's m_21205_ item is the bell, the player's m_36335_ check does not hold for that
 * item, and the target is a JiangshiEntity, the target's DATA_follow flag is flipped and a
 * translated status message is sent to the player. The event handler filters by hand and forwards
 * to the private execute, which the public overload also reaches with a null event.
 */
package net.zennerel.fadg.procedures;

import javax.annotation.Nullable;

import net.zennerel.fadg.entity.JiangshiEntity;
import net.zennerel.fadg.init.FadgModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JiangshibellfollowProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Skips events whose hand differs from what m_7655_ returns for the clicking entity.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if ((entity == null) || (sourceentity == null))
			return;
		// A source that is not a LivingEntity is tested with ItemStack.f_41583_ instead, and a
		// non-player source skips the m_36335_ check because that case counts as false.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == FadgModItems.JIANGSHIBELL.get())
				&& (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false))
				&& (entity instanceof JiangshiEntity)) {
			// When DATA_follow is false it is set to true with message jsb1. The else branch
			// repeats the outer checks, which still hold, and clears a true flag with message
			// jsb2, so each valid click toggles the flag once.
			if ((entity instanceof JiangshiEntity _datEntL ? _datEntL.m_20088_().m_135370_(JiangshiEntity.DATA_follow) : false) == false) {
				if (entity instanceof JiangshiEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(JiangshiEntity.DATA_follow, true);
				// The message is sent only when m_5776_ on the player's level returns false, while
				// the flag change above happens regardless.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("translation.key.jsb1").getString())), true);
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == FadgModItems.JIANGSHIBELL.get())
					&& (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false))
					&& (entity instanceof JiangshiEntity)) {
				if ((entity instanceof JiangshiEntity _datEntL ? _datEntL.m_20088_().m_135370_(JiangshiEntity.DATA_follow) : false) == true) {
					if (entity instanceof JiangshiEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(JiangshiEntity.DATA_follow, false);
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("translation.key.jsb2").getString())), true);
				}
			}
		}
	}
}
