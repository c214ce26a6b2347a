// Stand-in for Minecraft: the game rules, registered by key, each with its value per server.
package net.minecraft.world.level;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new IdentityHashMap<>();
	public static final Key<BooleanValue> f_46140_ = m_46189_("doDaylightCycle", Category.UPDATES, BooleanValue.m_46250_(true));

	public GameRules() {
		synchronized (TYPES) {
			TYPES.forEach((key, type) -> rules.put(key, type.create()));
		}
	}

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		synchronized (TYPES) {
			if (TYPES.keySet().stream().anyMatch(k -> k.id.equals(name)))
				throw new IllegalStateException("Duplicate game rule registration for " + name);
			TYPES.put(key, type);
		}
		return key;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void m_46164_(GameRuleTypeVisitor visitor) {
		synchronized (TYPES) {
			TYPES.forEach((key, type) -> visitor.m_6889_((Key) key, (Type) type));
		}
	}

	public interface GameRuleTypeVisitor {
		default <T extends Value<T>> void m_6889_(Key<T> key, Type<T> type) {
		}
	}

	public static Collection<Key<?>> keys() {
		synchronized (TYPES) {
			return java.util.List.copyOf(TYPES.keySet());
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		// Unlike Minecraft, which only reads its map, this creates a rule registered after this
		// object was built on first read, with its default.
		Value<?> value = rules.get(key);
		if (value == null) {
			value = TYPES.get(key).create();
			rules.put(key, value);
		}
		return (T) value;
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).m_46288_();
	}

	public enum Category {
		PLAYER, UPDATES, CHAT, DROPS, MISC, MOBS, SPAWNING
	}

	public static final class Key<T extends Value<T>> {
		final String id;

		/**
		 * The category is dropped; Minecraft's key keeps it.
		 */
		Key(String id, Category category) {
			this.id = id;
		}

		public String m_46328_() {
			return id;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		final Function<Type<T>, T> factory;

		Type(Function<Type<T>, T> factory) {
			this.factory = factory;
		}

		T create() {
			return factory.apply(this);
		}
	}

	public abstract static class Value<T extends Value<T>> {
		public abstract String m_5831_();

		@Override
		public String toString() {
			return m_5831_();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(type -> new BooleanValue(defaultValue));
		}

		public boolean m_46223_() {
			return value;
		}

		/**
		 * The server is ignored and no change callback runs, unlike Minecraft, which tells the
		 * server when the value changes.
		 */
		public void m_46246_(boolean value, MinecraftServer server) {
			this.value = value;
		}

		public String m_5831_() {
			return Boolean.toString(value);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(type -> new IntegerValue(defaultValue));
		}

		public int m_46288_() {
			return value;
		}

		/**
		 * Likewise no change callback runs here.
		 */
		public void m_151489_(int value, MinecraftServer server) {
			this.value = value;
		}

		public String m_5831_() {
			return Integer.toString(value);
		}
	}
}
