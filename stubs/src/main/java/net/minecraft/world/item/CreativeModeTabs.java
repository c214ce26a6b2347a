// Stand-in for Minecraft: the keys of the vanilla creative tabs the mod names (by their field names, as the stand-in knows no other).
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256837_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("f_256837_"));
	public static final ResourceKey<CreativeModeTab> f_256839_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("f_256839_"));
}
