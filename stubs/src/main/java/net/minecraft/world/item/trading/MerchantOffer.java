// Stand-in for Minecraft: one offer of a merchant.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
	public ItemStack m_45368_() {
		return result;
	}
}
