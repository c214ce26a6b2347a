// Stand-in for Minecraft: a chat text; a translatable text reads as its key, since no language files are loaded.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	default MutableComponent m_6881_() {
		return new MutableComponent(getString());
	}

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(key);
	}
}
