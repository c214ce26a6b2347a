// Stand-in for Minecraft: the data of a level: spawn, game rules and weather.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	int m_6789_();

	int m_6527_();

	int m_6526_();

	GameRules m_5470_();

	default boolean m_6533_() {
		return false;
	}

	default boolean m_6534_() {
		return false;
	}
}
