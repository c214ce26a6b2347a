/*
 * Loads the mod, then prints a text report of what it registered. The report gives each deferred
 * register with its entry count and ids, the items in one creative tab, and every game rule key
 * with its value in a fresh GameRules. Loading comes first because the tab listing is read from
 * the returned mod object.
 */
package net.zennerel.fadg.example;

import java.util.stream.Collectors;

import net.zennerel.fadg.init.FadgModTabs;
import net.zennerel.fadg.init.FadgModSounds;
import net.zennerel.fadg.init.FadgModParticleTypes;
import net.zennerel.fadg.init.FadgModMobEffects;
import net.zennerel.fadg.init.FadgModMenus;
import net.zennerel.fadg.init.FadgModItems;
import net.zennerel.fadg.init.FadgModFluids;
import net.zennerel.fadg.init.FadgModFluidTypes;
import net.zennerel.fadg.init.FadgModEntities;
import net.zennerel.fadg.init.FadgModBlocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.fml.ModLoader;
import net.minecraft.world.level.GameRules;

// Does Forge's part through the stand-in's loader, then prints what the mod registered.
public class FadgExample {
	public static void main(String[] args) {
		ModLoader.LoadedMod mod = ModLoader.load();
		System.out.println("Loaded mod " + mod.modId() + " (" + mod.instance().getClass().getName() + ")");
		print("blocks", FadgModBlocks.REGISTRY);
		print("items", FadgModItems.REGISTRY);
		print("entity types", FadgModEntities.REGISTRY);
		print("creative tabs", FadgModTabs.REGISTRY);
		print("mob effects", FadgModMobEffects.REGISTRY);
		print("fluids", FadgModFluids.REGISTRY);
		print("fluid types", FadgModFluidTypes.REGISTRY);
		print("menus", FadgModMenus.REGISTRY);
		print("particle types", FadgModParticleTypes.REGISTRY);
		print("sounds", FadgModSounds.REGISTRY);
		System.out.println("creative tab " + FadgModTabs.FROM_ANOTHER_DIMENSION_GHOSTS.getId() + ": "
				+ mod.tabContents(FadgModTabs.FROM_ANOTHER_DIMENSION_GHOSTS.getKey(), false).stream().map(stack -> String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()))).collect(Collectors.joining(", ")));
		GameRules rules = new GameRules();
		// A newly built GameRules holds only its starting values, so this lists those and not the
		// settings of any world.
		System.out.println("game rules: " + GameRules.keys().stream().map(key -> key.m_46328_() + "=" + rules.m_46170_(key)).collect(Collectors.joining(", ")));
	}

	private static void print(String name, DeferredRegister<?> register) {
		// Output looks like "items (2): a, b": the count is the size of getEntries(), and each
		// name comes from its entry's id.
		System.out.println(name + " (" + register.getEntries().size() + "): " + register.getEntries().stream().map(entry -> entry.getId().m_135815_()).collect(Collectors.joining(", ")));
	}
}
