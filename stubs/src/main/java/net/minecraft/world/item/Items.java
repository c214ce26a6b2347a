// Stand-in for Minecraft: the vanilla items the mod names, with the vanilla item tags the mod reads.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42437_ = new Item(new Item.Properties());
	public static final Item f_42446_ = new Item(new Item.Properties().m_41487_(16));

	public static final Item f_42616_ = new Item(new Item.Properties());
	public static final Item f_42679_ = new Item(new Item.Properties());
	public static final Item f_41940_ = new Item(new Item.Properties());
	static {
		f_41940_.tags().add(net.minecraft.tags.ItemTags.f_13149_);
	}
}
