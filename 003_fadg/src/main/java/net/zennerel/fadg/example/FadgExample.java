package net.zennerel.fadg.example;

import net.zennerel.fadg.init.FadgModSounds;
import net.zennerel.fadg.init.FadgModParticleTypes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.fml.ModLoader;
import net.minecraft.world.level.GameRules;

// Does Forge's part through the stand-in's loader, then prints what the mod registered.
public class FadgExample {
	public static void main(String[] args) {
		ModLoader.LoadedMod mod = ModLoader.load();
		System.out.println("Loaded mod " + mod.modId() + " (" + mod.instance().getClass().getName() + ")");
		print("sounds", FadgModSounds.REGISTRY);
		print("particle types", FadgModParticleTypes.REGISTRY);
		GameRules rules = new GameRules();
		System.out.println("game rules: " + GameRules.keys().size());
		for (GameRules.Key<?> key : GameRules.keys())
			System.out.println("  " + key.m_46328_() + " = " + rules.m_46170_(key));
	}

	private static void print(String name, DeferredRegister<?> register) {
		System.out.println(name + ": " + register.getEntries().size());
		register.getEntries().forEach(entry -> System.out.println("  " + entry.getId()));
	}
}
