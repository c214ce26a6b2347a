/*
 * Creates the fluid-type registry entries under the "fadg" namespace, one per liquid, each built
 * lazily by a supplier that constructs its own type class.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.fluid.types.ChlorinetrifluorideFluidType;
import net.zennerel.fadg.fluid.types.GoldenElixirFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FadgModFluidTypes {
	/**
	 * Entries resolve only after Forge fires this registry's register event; the same path names
	 * reused in the fluid registry do not clash, since the two registries are separate.
	 */
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "fadg");
	public static final RegistryObject<FluidType> GOLDEN_ELIXIR_TYPE = REGISTRY.register("golden_elixir", () -> new GoldenElixirFluidType());
	public static final RegistryObject<FluidType> CHLORINETRIFLUORIDE_TYPE = REGISTRY.register("chlorinetrifluoride", () -> new ChlorinetrifluorideFluidType());
}
