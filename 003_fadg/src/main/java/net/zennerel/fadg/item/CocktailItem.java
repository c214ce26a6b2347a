/*
 * Defines a drinkable food item and what happens when it is used. It shows the drinking animation
 * and always returns true from m_5812_. It appends two translated tooltip lines. After the base
 * m_5922_ has produced its result stack, it passes the consuming entity to
 * CocktailDangWanJiaWanChengShiYongWuPinShiProcedure.
 */
package net.zennerel.fadg.item;

import java.util.List;

import net.zennerel.fadg.procedures.CocktailDangWanJiaWanChengShiYongWuPinShiProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CocktailItem extends Item {
	public CocktailItem() {
		// The property chain sets 64, Rarity.RARE and a food built from 2 and 4f plus two flag
		// calls; CrazyCocktailItem uses the same chain with 20, 20f and Rarity.EPIC.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE)
				.m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(4f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The base tooltip lines are added first, so the two description keys always come after
		// them.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.fadg.cocktail.description_0"));
		list.add(Component.m_237115_("item.fadg.cocktail.description_1"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base result is kept before the procedure runs, and that same stack is what gets
		// returned.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only the entity is passed on; the level and the stack are not available to the
		// procedure.
		CocktailDangWanJiaWanChengShiYongWuPinShiProcedure.execute(entity);
		return retval;
	}
}
