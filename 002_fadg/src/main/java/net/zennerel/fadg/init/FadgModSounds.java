/*
 * Registers one sound event, fadg:unknowsound, through a deferred register for sound events.
 */
package net.zennerel.fadg.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FadgModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "fadg");
    /**
     * The location given to the sound event repeats the registry id, so the event and its registry
     * entry share the name fadg:unknowsound.
     */
    public static final RegistryObject<SoundEvent> UNKNOWSOUND = REGISTRY.register("unknowsound", () -> SoundEvent.m_262824_(new ResourceLocation("fadg", "unknowsound")));
}
