/*
 * Defines an item whose constructor fixes its properties, including Rarity.EPIC and a
 * FoodProperties object built with 6 and 6f. It overrides two inherited methods. The list-taking
 * override adds lines to the caller's list by translation key, choosing a short form or a
 * sixteen-line red bold form from a null check on the level and two boolean checks. The
 * stack-returning override runs the inherited behaviour first, then passes the level and entity to
 * FruitoftheFallenMorningStarDangWanJiaWanChengShiYongWuPinShiProcedure, and returns the inherited
 * result.
 */
package net.zennerel.fadg.item;

import java.util.List;

import net.zennerel.fadg.procedures.FruitoftheFallenMorningStarDangWanJiaWanChengShiYongWuPinShiProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class FruitoftheFallenMorningStarItem extends Item {
	public FruitoftheFallenMorningStarItem() {
		// The properties are built once, in the constructor. The outer chain passes 64 and
		// Rarity.EPIC. The nested food builder passes 6 and 6f, makes two no-argument calls, then
		// builds.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC)
				.m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(6f).m_38765_().m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Calling super first puts any lines the base class adds above the ones added here.
		super.m_7373_(itemstack, level, list, flag);
		// The short form is chosen whenever level is null or either check returns false. With a
		// null level, for example, only description_0 is added: the nested hint condition needs a
		// non-null level.
		if (level == null || !level.m_5776_() || !Screen.m_96638_()) {
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.description_0"));
			// The gray hint is added only when level is non-null and m_5776_ returns true. That
			// means the short form was chosen because Screen.m_96638_ returned false.
			if (level != null && level.m_5776_())
				list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.shift_hint").m_130940_(ChatFormatting.GRAY));
		} else {
			// Reached only with a non-null level where both checks return true. Sixteen lines,
			// lore.0 through lore.15, are added in order, each styled red and bold. description_0
			// is not added in this branch.
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.0").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.1").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.2").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.3").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.4").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.5").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.6").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.7").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.8").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.9").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.10").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.11").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.12").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.13").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.14").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.fruitofthe_fallen_morning_star.lore.15").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
		}
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The returned reference is fixed before the procedure runs. Whatever the procedure does,
		// the caller gets the stack the inherited method produced.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The procedure gets the level and entity but not the stack, so this call gives it no
		// direct access to the consumed stack.
		FruitoftheFallenMorningStarDangWanJiaWanChengShiYongWuPinShiProcedure.execute(world, entity);
		return retval;
	}
}
