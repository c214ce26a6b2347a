/*
 * Behaviorless item whose properties pass 64 to m_41487_ and COMMON to m_41497_.
 */
package net.zennerel.fadg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RedembroideredshoesItem extends Item {
	public RedembroideredshoesItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
