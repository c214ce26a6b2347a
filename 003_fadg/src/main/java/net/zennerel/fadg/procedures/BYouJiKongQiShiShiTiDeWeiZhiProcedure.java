/*
 * When the entity satisfies m_6144_ and the item is not on cooldown, advances the stack's skill2
 * counter and puts the item on a 10-tick cooldown.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BYouJiKongQiShiShiTiDeWeiZhiProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Non-players skip the cooldown check and still advance the counter, but they get no
		// cooldown.
		if ((entity.m_6144_())
				&& (entity instanceof Player _plrCldCheck2 ? _plrCldCheck2.m_36335_().m_41519_(itemstack.m_41720_()) : false) == false) {
			// A missing tag reads as 0, so successive uses store 1, 2, 3, 4 and then wrap back to
			// 0.
			if (itemstack.m_41784_().m_128459_("skill2") < 4) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
				itemstack.m_41784_().m_128347_("skill2", (itemstack.m_41784_().m_128459_("skill2") + 1));
			} else if (itemstack.m_41784_().m_128459_("skill2") >= 4) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
				itemstack.m_41784_().m_128347_("skill2", 0);
			}
		}
	}
}
