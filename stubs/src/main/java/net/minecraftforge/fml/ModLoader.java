// Stand-in for Forge's mod loader: finds the mod through its META-INF/mods.toml and its @Mod class, constructs it with a mod event bus,
// registers its @Mod.EventBusSubscriber classes on their buses (the client ones too, as both sides share one JVM), loads its damage types
// from its data files, then fires the registry, attribute, capability and setup events and the client's registration events in Forge's order. The mod is loaded once per JVM, as in the game.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Only the first modId of the first META-INF/mods.toml found is loaded, where Forge loads every
 * mod its mod files declare.
 */
public final class ModLoader {
	public record LoadedMod(String modId, Object instance, IEventBus modEventBus, EntityRenderersEvent.RegisterRenderers renderers, EntityRenderersEvent.RegisterLayerDefinitions layers, RegisterParticleProvidersEvent particles) {
		// what a creative tab shows: the items of its generator (for a tab the mod registered), then those the mod adds through BuildCreativeModeTabContentsEvent
		public List<ItemStack> tabContents(ResourceKey<CreativeModeTab> key, boolean hasPermissions) {
			CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(hasPermissions);
			List<ItemStack> items = new ArrayList<>();
			CreativeModeTab tab = MappedRegistry.<CreativeModeTab>byKey(Registries.f_279569_).m_7745_(key.m_135782_());
			if (tab != null)
				items.addAll(tab.displayItems(parameters));
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, parameters);
			modEventBus.post(event);
			items.addAll(event.getEntries());
			return items;
		}
	}

	private static LoadedMod loaded;

	private ModLoader() {
	}

	public static synchronized LoadedMod load() {
		if (loaded != null)
			return loaded;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			URL toml = loader.getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			String modId = modId(toml);
			URI uri = toml.toURI();
			if (uri.getScheme().equals("jar")) {
				try (FileSystem fs = FileSystems.newFileSystem(uri, Map.of())) {
					loaded = load(modId, fs.getPath("/"), loader);
				}
			} else {
				loaded = load(modId, Path.of(uri).getParent().getParent(), loader);
			}
			return loaded;
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	private static String modId(URL toml) throws IOException {
		try (InputStream in = toml.openStream()) {
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			return m.group(1);
		}
	}

	private static LoadedMod load(String modId, Path root, ClassLoader loader) throws Exception {
		List<String> classNames = new ArrayList<>();
		List<Path> damageTypes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(Files::isRegularFile).forEach(p -> {
				String rel = root.relativize(p).toString().replace('\\', '/');
				if (rel.endsWith(".class") && !rel.contains("-"))
					classNames.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
				else if (rel.matches("data/[^/]+/damage_type/.+\\.json"))
					damageTypes.add(p);
			});
		}
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		for (String name : classNames) {
			Class<?> c = Class.forName(name, false, loader);
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = c;
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)))
				subscribers.add(c);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class in " + root);
		EventBus modBus = new EventBus();
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		Object instance = modClass.getConstructor().newInstance();
		for (Class<?> c : subscribers) {
			Class<?> initialized = Class.forName(c.getName(), true, loader);
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(initialized);
		}
		Class.forName(DamageTypes.class.getName(), true, loader);
		// Damage types are registered once here, at load, where Minecraft reads them from data
		// packs with each world.
		for (Path p : damageTypes)
			registerDamageType(root.relativize(p).toString().replace('\\', '/'), p);
		ForgeRegistries.init();
		for (MappedRegistry<?> registry : MappedRegistry.all())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		modBus.post(common);
		common.runQueuedWork();
		// Fired whatever the side, where Forge fires client setup only on a client.
		FMLClientSetupEvent client = new FMLClientSetupEvent();
		modBus.post(client);
		client.runQueuedWork();
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		modBus.post(particles);
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		return new LoadedMod(modId, instance, modBus, renderers, layers, particles);
	}

	private static void registerDamageType(String rel, Path file) throws IOException {
		String[] parts = rel.split("/", 4);
		ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
		try (InputStream in = Files.newInputStream(file)) {
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			// Only message_id and exhaustion are read; Minecraft's damage types also hold scaling,
			// effects and a death message type.
			MappedRegistry.<DamageType>byKey(Registries.f_268580_).register(id, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
		}
	}
}
