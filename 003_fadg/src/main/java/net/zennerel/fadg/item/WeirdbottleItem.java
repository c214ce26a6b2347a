/*
 * Item with zero food values that plays the drinking animation on use. When m_5922_ completes, it
 * passes the world, the entity's coordinates and the entity itself to a procedure.
 */
package net.zennerel.fadg.item;

import net.zennerel.fadg.procedures.WeirdbottleDangWanJiaWanChengShiYongWuPinShiProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class WeirdbottleItem extends Item {
	public WeirdbottleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)
				.m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	/**
	 * Returns UseAnim.DRINK for every stack, so using the item shows drinking in place of the
	 * animation the base class would pick.
	 */
	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Base handling runs before the procedure, and its returned stack is passed back as is.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		WeirdbottleDangWanJiaWanChengShiYongWuPinShiProcedure.execute(world, x, y, z, entity);
		return retval;
	}
}
