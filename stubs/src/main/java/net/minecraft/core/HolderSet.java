// Stand-in for Minecraft: a set of registry entries.
package net.minecraft.core;

import java.util.List;

public interface HolderSet<T> {
	@SafeVarargs
	static <T> Direct<T> m_205809_(Holder<T>... contents) {
		return new Direct<>(List.of(contents));
	}

	class Direct<T> implements HolderSet<T> {
		private final List<Holder<T>> contents;

		Direct(List<Holder<T>> contents) {
			this.contents = contents;
		}
	}
}
