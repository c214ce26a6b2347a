/*
 * Gives the stack three enchantments, f_44982_, f_44977_ and f_44981_, each at its own level drawn
 * separately between 1 and 100, so the three levels usually differ.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class CensoredweaponWuPinBeiHeChengHuoShaoLianShiProcedure {
	public static void execute(LevelAccessor world, ItemStack itemstack) {
		itemstack.m_41663_(Enchantments.f_44982_, Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		itemstack.m_41663_(Enchantments.f_44977_, Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		itemstack.m_41663_(Enchantments.f_44981_, Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
	}
}
