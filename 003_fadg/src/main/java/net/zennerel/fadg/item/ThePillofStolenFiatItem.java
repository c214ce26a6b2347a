/*
 * Defines an item whose constructor fixes its properties, including Rarity.EPIC and a
 * FoodProperties object built with 9 and 9f. It overrides three inherited methods. A client-only
 * override returns true for every stack. The list-taking override adds translation-keyed lines,
 * choosing six description lines or thirteen red bold lore lines from a null check on the level
 * and two boolean checks. The stack-returning override runs the inherited behaviour, then passes
 * the level and entity to ThePillofStolenFiatDangWanJiaWanChengShiYongWuPinShiProcedure, and
 * returns the inherited result.
 */
package net.zennerel.fadg.item;

import java.util.List;

import net.zennerel.fadg.procedures.ThePillofStolenFiatDangWanJiaWanChengShiYongWuPinShiProcedure;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThePillofStolenFiatItem extends Item {
	public ThePillofStolenFiatItem() {
		// This is the same chain as its sibling item, but the food builder gets 9 and 9f instead
		// of 6 and 6f. The stack size of 64 and Rarity.EPIC are unchanged.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC)
				.m_41489_(new FoodProperties.Builder().m_38760_(9).m_38758_(9f).m_38765_().m_38767_()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Calling super first puts any lines the base class adds above the ones added here.
		super.m_7373_(itemstack, level, list, flag);
		// A null level, or either check returning false, selects the short form. Its six
		// description lines, description_0 through description_5, are added in order with default
		// styling.
		if (level == null || !level.m_5776_() || !Screen.m_96638_()) {
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.description_0"));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.description_1"));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.description_2"));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.description_3"));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.description_4"));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.description_5"));
			// The hint needs a non-null level with m_5776_ returning true. With a null level the
			// list ends after description_5.
			if (level != null && level.m_5776_())
				list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.shift_hint").m_130940_(ChatFormatting.GRAY));
		} else {
			// Reached only with a non-null level where both checks return true. Thirteen lines,
			// lore.0 through lore.12, are added in red bold, and none of the description lines are
			// added.
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.0").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.1").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.2").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.3").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.4").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.5").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.6").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.7").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.8").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.9").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.10").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.11").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
			list.add(Component.m_237115_("item.fadg.the_pillof_stolen_fiat.lore.12").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
		}
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The inherited result is captured before the procedure runs, and that same reference is
		// returned unchanged.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only the level and entity are passed, so the procedure gets no direct reference to the
		// stack being consumed.
		ThePillofStolenFiatDangWanJiaWanChengShiYongWuPinShiProcedure.execute(world, entity);
		return retval;
	}
}
