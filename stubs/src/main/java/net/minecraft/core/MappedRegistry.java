// Stand-in for Minecraft: a registry kept in insertion order; every registry made is known by its key.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	private static final Map<ResourceKey<?>, MappedRegistry<?>> REGISTRIES = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();
	private final List<T> byIndex = new ArrayList<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
		REGISTRIES.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <T> MappedRegistry<T> byKey(ResourceKey<? extends Registry<? extends T>> key) {
		net.minecraftforge.registries.ForgeRegistries.init();
		MappedRegistry<T> registry = (MappedRegistry<T>) REGISTRIES.get(key);
		return registry != null ? registry : new MappedRegistry<>((ResourceKey<? extends Registry<T>>) key);
	}

	public static List<MappedRegistry<?>> all() {
		synchronized (REGISTRIES) {
			return new ArrayList<>(REGISTRIES.values());
		}
	}

	/**
	 * Accepts entries at any time and lets one value take several ids, with the reverse lookup
	 * giving the last id; Minecraft's throws once the registry is frozen or on a duplicate value.
	 */
	public synchronized void register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key);
		byId.put(id, value);
		byValue.put(value, id);
		byIndex.add(value);
	}

	public ResourceKey<? extends Registry<T>> m_123023_() {
		return key;
	}

	public T m_7745_(ResourceLocation id) {
		return byId.get(id);
	}

	public ResourceLocation m_7981_(T value) {
		return byValue.get(value);
	}

	public T m_7942_(int id) {
		return id >= 0 && id < byIndex.size() ? byIndex.get(id) : null;
	}

	public int m_13562_() {
		return byIndex.size();
	}

	/**
	 * Builds a new holder on each call, while Minecraft's returns the one holder it keeps for that
	 * key.
	 */
	public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
		T value = byId.get(entry.m_135782_());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key + ": " + entry);
		return new Holder.Reference<>(entry, value);
	}

	public java.util.Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> entry) {
		T value = byId.get(entry.m_135782_());
		return value == null ? java.util.Optional.empty() : java.util.Optional.of(new Holder.Reference<>(entry, value));
	}

	@SuppressWarnings("unchecked")
	public Set<ResourceKey<T>> m_214010_() {
		Set<ResourceKey<T>> keys = new java.util.LinkedHashSet<>();
		for (ResourceLocation id : byId.keySet())
			keys.add(ResourceKey.m_135785_((ResourceKey<? extends Registry<T>>) key, id));
		return keys;
	}

	@Override
	public Iterator<T> iterator() {
		return byIndex.iterator();
	}
}
