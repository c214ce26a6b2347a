// Stand-in for Minecraft: a registry of entries by id.
package net.minecraft.core;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> m_123023_();

	@Nullable
	T m_7745_(@Nullable ResourceLocation id);

	@Nullable
	ResourceLocation m_7981_(T value);

	@Nullable
	T m_7942_(int id);

	int m_13562_();

	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	java.util.Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

	java.util.Set<ResourceKey<T>> m_214010_();
}
