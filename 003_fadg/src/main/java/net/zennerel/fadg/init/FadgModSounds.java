/*
 * Declares the mod's sound events through one Forge deferred register under the "fadg" namespace.
 * Each constant is a lazy handle, not a SoundEvent built when the class loads. The register must
 * be attached to the mod event bus for any of these suppliers to run. Until then, calling get() on
 * a handle has no registered value to return.
 */
package net.zennerel.fadg.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registry handles, so it is never instantiated.
 */
public class FadgModSounds {
	/**
	 * Each ResourceLocation below also uses the "fadg" namespace, so the registry id and the
	 * sound's own location agree.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"fadg");
	/**
	 * The registry name and the location path are the same string, so "unknowsound" becomes
	 * fadg:unknowsound. The supplier runs only when registration fires.
	 */
	public static final RegistryObject<SoundEvent> UNKNOWSOUND = REGISTRY.register("unknowsound",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "unknowsound")));
	public static final RegistryObject<SoundEvent> TURNPAGE = REGISTRY.register("turnpage",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "turnpage")));
	/**
	 * The numbered attack sounds are separate registry entries, each with its own handle and id.
	 */
	public static final RegistryObject<SoundEvent> CHURENMEI_ATK1 = REGISTRY.register("churenmei_atk1",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "churenmei_atk1")));
	public static final RegistryObject<SoundEvent> CHURENMEI_ATK2 = REGISTRY.register("churenmei_atk2",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "churenmei_atk2")));
	public static final RegistryObject<SoundEvent> CHURENMEI_CRY = REGISTRY.register("churenmei_cry",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "churenmei_cry")));
	public static final RegistryObject<SoundEvent> CHURENMEI_DIED = REGISTRY.register("churenmei_died",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "churenmei_died")));
	public static final RegistryObject<SoundEvent> CHURENMEI_SUMMON = REGISTRY.register("churenmei_summon",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "churenmei_summon")));
	public static final RegistryObject<SoundEvent> JIANGSHI_BELL_SOUND = REGISTRY.register("jiangshi_bell_sound",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "jiangshi_bell_sound")));
	public static final RegistryObject<SoundEvent> SLASH = REGISTRY.register("slash",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "slash")));
	public static final RegistryObject<SoundEvent> CHURCH = REGISTRY.register("church",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "church")));
	public static final RegistryObject<SoundEvent> COTB = REGISTRY.register("cotb",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "cotb")));
	public static final RegistryObject<SoundEvent> FART = REGISTRY.register("fart",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "fart")));
	public static final RegistryObject<SoundEvent> HAHAHAHA = REGISTRY.register("hahahaha",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "hahahaha")));
	public static final RegistryObject<SoundEvent> THEREDROBED_TALK = REGISTRY.register("theredrobed_talk",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "theredrobed_talk")));
	public static final RegistryObject<SoundEvent> THEREDROBED_ATK1 = REGISTRY.register("theredrobed_atk1",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "theredrobed_atk1")));
	public static final RegistryObject<SoundEvent> THEREDROBED_ATK2 = REGISTRY.register("theredrobed_atk2",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "theredrobed_atk2")));
	public static final RegistryObject<SoundEvent> THEREDROBED_ATK3 = REGISTRY.register("theredrobed_atk3",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "theredrobed_atk3")));
	/**
	 * To add a sound, append another entry in this pattern and keep the name and the path
	 * identical.
	 */
	public static final RegistryObject<SoundEvent> BO = REGISTRY.register("bo",
			() -> SoundEvent.m_262824_(new ResourceLocation("fadg", "bo")));
}
