/*
 * Item with no behavior of its own, built with 1 for m_41487_ and rarity COMMON.
 */
package net.zennerel.fadg.item;


import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MeatcuttingknifeItem extends Item {
	public MeatcuttingknifeItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
