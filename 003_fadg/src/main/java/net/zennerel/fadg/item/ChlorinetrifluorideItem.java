/*
 * Bucket item bound to the chlorine trifluoride source fluid supplier, with Items.f_42446_ given
 * to m_41495_ and 1 given to m_41487_.
 */
package net.zennerel.fadg.item;

import net.zennerel.fadg.init.FadgModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class ChlorinetrifluorideItem extends BucketItem {
	public ChlorinetrifluorideItem() {
		super(FadgModFluids.CHLORINETRIFLUORIDE, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
