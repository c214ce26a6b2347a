// Stand-in for Forge: fired when an explosion goes off.
package net.minecraftforge.event.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

/**
 * The explosion itself is dropped here; Forge's event returns it from getExplosion.
 */
public class ExplosionEvent extends Event {
	private final Level level;

	public ExplosionEvent(Level level, Explosion explosion) {
		this.level = level;
	}

	public Level getLevel() {
		return level;
	}

	public static class Detonate extends ExplosionEvent {
		private final List<Entity> entityList;

		public Detonate(Level level, Explosion explosion, List<Entity> entityList) {
			super(level, explosion);
			this.entityList = entityList;
		}

		public List<Entity> getAffectedEntities() {
			return entityList;
		}
	}
}
