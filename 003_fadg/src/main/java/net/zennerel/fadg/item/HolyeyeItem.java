/*
 * Item that, when used on a block, hands the level and the block's coordinates to a procedure and
 * reports success.
 */
package net.zennerel.fadg.item;

import net.zennerel.fadg.procedures.HolyeyeYouJiFangKuaiShiFangKuaiDeWeiZhiProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class HolyeyeItem extends Item {
	public HolyeyeItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The superclass result is ignored; SUCCESS is returned whatever the procedure does.
		super.m_6225_(context);
		HolyeyeYouJiFangKuaiShiFangKuaiDeWeiZhiProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_());
		return InteractionResult.SUCCESS;
	}
}
