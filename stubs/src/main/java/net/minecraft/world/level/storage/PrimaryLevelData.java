// Stand-in for Minecraft: the world's data, shared by its levels: spawn, game rules, weather and seed.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class PrimaryLevelData implements LevelData {
	private final GameRules gameRules;
	private int xSpawn, ySpawn = 64, zSpawn;

	public PrimaryLevelData(GameRules gameRules) {
		this.gameRules = gameRules;
	}

	public int m_6789_() {
		return xSpawn;
	}

	public int m_6527_() {
		return ySpawn;
	}

	public int m_6526_() {
		return zSpawn;
	}

	public boolean raining, thundering;
	// a new world's seed is random unless given, as the server's level-seed gives it
	public final long seed = Long.getLong("level-seed", new java.util.Random().nextLong());

	public boolean m_6533_() {
		return raining;
	}

	public boolean m_6534_() {
		return thundering;
	}

	public GameRules m_5470_() {
		return gameRules;
	}
}
