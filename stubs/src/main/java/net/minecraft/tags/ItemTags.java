// Stand-in for Minecraft: the vanilla item tags the mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static final TagKey<Item> f_13149_ = TagKey.m_203882_(ResourceKey.m_135788_(new ResourceLocation("item")), new ResourceLocation("flowers"));
}
