// Stand-in for Minecraft: the built-in registries the mod reads.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class BuiltInRegistries {
	public static final Registry<SoundEvent> f_256894_ = (ForgeRegistry<SoundEvent>) ForgeRegistries.SOUND_EVENTS;
}
