/*
 * Registers a source and a flowing fluid for each of two liquids under "fadg", then, on the client
 * only, gives all four the same render type during client setup. Each registry name maps to the
 * Source or Flowing nested class of its liquid, and the RegistryObject fields are the handles the
 * setup code reads back.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.fluid.ChlorinetrifluorideFluid;
import net.zennerel.fadg.fluid.GoldenElixirFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FadgModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "fadg");
	/**
	 * Each supplier builds a new instance when Forge calls it, so the fluid is created during
	 * registration rather than at class loading; the source and flowing entries are separate Fluid
	 * objects.
	 */
	public static final RegistryObject<FlowingFluid> GOLDEN_ELIXIR = REGISTRY.register("golden_elixir", () -> new GoldenElixirFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_GOLDEN_ELIXIR = REGISTRY.register("flowing_golden_elixir", () -> new GoldenElixirFluid.Flowing());
	public static final RegistryObject<FlowingFluid> CHLORINETRIFLUORIDE = REGISTRY.register("chlorinetrifluoride", () -> new ChlorinetrifluorideFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_CHLORINETRIFLUORIDE = REGISTRY.register("flowing_chlorinetrifluoride", () -> new ChlorinetrifluorideFluid.Flowing());

	/**
	 * Subscribed on the MOD bus and only in the client distribution, so this render code is never
	 * loaded on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// The get() calls succeed because client setup fires after registration; each of the
			// four fluids needs its own call, since render layers are looked up per Fluid and a
			// source's layer does not cover its flowing form.
			ItemBlockRenderTypes.setRenderLayer(GOLDEN_ELIXIR.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_GOLDEN_ELIXIR.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(CHLORINETRIFLUORIDE.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_CHLORINETRIFLUORIDE.get(), RenderType.m_110466_());
		}
	}
}
