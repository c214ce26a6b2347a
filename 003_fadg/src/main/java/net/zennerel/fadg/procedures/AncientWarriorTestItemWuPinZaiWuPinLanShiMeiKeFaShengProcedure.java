/*
 * Resets the stack's "aw" value to 1.0 when it reads 4 or more, or 0 or less. Other values, such
 * as 2.5, are left as they are.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.world.item.ItemStack;

public class AncientWarriorTestItemWuPinZaiWuPinLanShiMeiKeFaShengProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("aw") >= 4) {
			itemstack.m_41784_().m_128347_("aw", 1.0);
		}
		if (itemstack.m_41784_().m_128459_("aw") <= 0) {
			itemstack.m_41784_().m_128347_("aw", 1.0);
		}
	}
}
