/*
 * Returns the double stored under "skill" in the stack's tag, creating the tag if absent; 0 when
 * the key is missing.
 */
package net.zennerel.fadg.procedures;

import net.minecraft.world.item.ItemStack;

public class XuanyinjueShuXingZhiTiGongQiProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128459_("skill");
	}
}
