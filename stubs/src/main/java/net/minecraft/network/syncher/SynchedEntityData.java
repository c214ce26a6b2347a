// Stand-in for Minecraft: an entity's synched values, by accessor.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<? extends Entity>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> items = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/**
	 * Counts per class only, without the game's parent-class offset, mixing in the class-name
	 * hash.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		int id;
		synchronized (ENTITY_ID_POOL) {
			id = ENTITY_ID_POOL.merge(clazz, 1, Integer::sum) - 1;
		}
		return new EntityDataAccessor<>(clazz.getName().hashCode() * 31 + id, serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (items.containsKey(key))
			throw new IllegalArgumentException("Duplicate id value for " + key + "!");
		items.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!items.containsKey(key))
			throw new IllegalArgumentException("Unknown data accessor " + key + " in " + entity);
		return (T) items.get(key);
	}

	/**
	 * No entity callback on change here, unlike the game.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!items.containsKey(key))
			throw new IllegalArgumentException("Unknown data accessor " + key + " in " + entity);
		items.put(key, value);
	}
}
