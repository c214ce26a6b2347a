/*
 * Sets up the mod and offers shared helpers to the rest of the code. The constructor registers
 * this instance on the game event bus and attaches every deferred registry to the mod event bus.
 * Static members add a network channel and a server-side work queue. Callers register packet types
 * through addNetworkMessage, which hands out consecutive ids, and schedule code with
 * queueServerWork. The tick handler counts each queued entry down once per server tick and runs
 * the entries that reach zero.
 */
package net.zennerel.fadg;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.LogManager;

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
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.List;
import java.util.Collection;
import java.util.ArrayList;
import java.util.AbstractMap;

@Mod("fadg")
public class FadgMod {
	public static final Logger LOGGER = LogManager.getLogger(FadgMod.class);
	public static final String MODID = "fadg";

	public FadgMod() {
		// Registering this instance is what lets the @SubscribeEvent tick method below receive
		// server tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		// Each registry is attached to the mod event bus here in the constructor, so its entries
		// exist when that bus fires the registration events.
		FadgModSounds.REGISTRY.register(bus);
		FadgModBlocks.REGISTRY.register(bus);
		FadgModItems.REGISTRY.register(bus);
		FadgModEntities.REGISTRY.register(bus);
		FadgModTabs.REGISTRY.register(bus);
		FadgModMobEffects.REGISTRY.register(bus);
		FadgModParticleTypes.REGISTRY.register(bus);
		FadgModMenus.REGISTRY.register(bus);
		FadgModFluids.REGISTRY.register(bus);
		FadgModFluidTypes.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A client and a server accept each other only when both report the same PROTOCOL_VERSION
	 * string, because equals is the check in both directions.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each registration takes the next id, so both sides must register messages in the same order
	 * for the ids to match.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count. A concurrent queue lets work be
	 * added while the tick handler walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * A tick of 1 or less runs at the end of the next server tick. For example, a tick of 3 runs
	 * after three server ticks have ended.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Counting happens only in the END phase, so each entry loses exactly one count per server
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Due actions are gathered first and run only after the walk finishes, so work queued
			// by an action is not counted down in the same pass.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Removal comes after running, so if an action throws, every due entry stays queued
			// and runs again on the next tick.
			workQueue.removeAll(actions);
		}
	}
}
