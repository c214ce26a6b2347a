/*
 * Item that passes 1 to m_41487_, has EPIC rarity, and runs a procedure from m_7836_.
 */
package net.zennerel.fadg.item;


import net.zennerel.fadg.procedures.CensoredweaponWuPinBeiHeChengHuoShaoLianShiProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class CensoredweaponItem extends Item {
	public CensoredweaponItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7836_(ItemStack itemstack, Level world, Player entity) {
		// The superclass handling runs first; the procedure then gets only the level and the
		// stack, not the player.
		super.m_7836_(itemstack, world, entity);
		CensoredweaponWuPinBeiHeChengHuoShaoLianShiProcedure.execute(world, itemstack);
	}
}
