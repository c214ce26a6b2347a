/*
 * Registers the spore mob effect as fadg:spore through a deferred register; the SporeMobEffect
 * instance is created only when Forge runs mob effect registration.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.potion.SporeMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FadgModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "fadg");
    public static final RegistryObject<MobEffect> SPORE = REGISTRY.register("spore", () -> new SporeMobEffect());
}
