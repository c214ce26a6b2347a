/*
 * Plain item with 1 passed to m_41487_ and COMMON rarity, and no added behavior.
 */
package net.zennerel.fadg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class JiangshibellItem extends Item {
	public JiangshibellItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
