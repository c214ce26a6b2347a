/*
 * On use, launches a new ShitEntity from the player and returns the held stack unchanged.
 */
package net.zennerel.fadg.item;

import net.zennerel.fadg.entity.ShitEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class FecaltransmitterItem extends Item {
	public FecaltransmitterItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// The projectile is created and added only when m_5776_ returns false.
		if (!world.m_5776_()) {
			ShitEntity projectile = new ShitEntity(world, entity);
			// The shot follows the player's m_146909_ and m_146908_ angles, with 0, 1.5 and 1.0 as
			// the remaining arguments.
			projectile.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, 1.5F, 1.0F);
			world.m_7967_(projectile);
		}
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
