/*
 * Plain item with no behavior of its own; 64 goes to m_41487_, and the rarity is COMMON.
 */
package net.zennerel.fadg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CensoredthingItem extends Item {
	public CensoredthingItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
