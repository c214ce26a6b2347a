// Stand-in for Minecraft: the vanilla items the mod names.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42437_ = new Item(new Item.Properties());
}
