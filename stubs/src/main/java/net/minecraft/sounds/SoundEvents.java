// Stand-in for Minecraft: the vanilla sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Ids here are field names, not the game's.
 */
public class SoundEvents {
	public static final SoundEvent f_11699_ = SoundEvent.m_262824_(new ResourceLocation("f_11699_"));
	public static final SoundEvent f_11705_ = SoundEvent.m_262824_(new ResourceLocation("f_11705_"));
	public static final SoundEvent f_11852_ = SoundEvent.m_262824_(new ResourceLocation("f_11852_"));
	public static final SoundEvent f_11913_ = SoundEvent.m_262824_(new ResourceLocation("f_11913_"));
}
