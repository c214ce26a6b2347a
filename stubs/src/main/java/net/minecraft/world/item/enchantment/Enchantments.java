// Stand-in for Minecraft: the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44977_ = new Enchantment(5);
	public static final Enchantment f_44981_ = new Enchantment(2);
	public static final Enchantment f_44982_ = new Enchantment(3);
}
