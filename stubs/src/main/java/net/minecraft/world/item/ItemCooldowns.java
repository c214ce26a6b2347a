// Stand-in for Minecraft: a player's item cooldowns, counted in the player's ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> cooldowns = new HashMap<>();
	private final Map<Item, Integer> durations = new HashMap<>();

	public boolean m_41519_(Item item) {
		return cooldowns.getOrDefault(item, 0) > 0;
	}

	public float m_41521_(Item item, float partialTick) {
		Integer left = cooldowns.get(item);
		Integer total = durations.get(item);
		return left == null || total == null || total == 0 ? 0.0F : Math.max(0, Math.min(1, (left - partialTick) / total));
	}

	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, ticks);
		durations.put(item, ticks);
	}

	public void m_41518_() {
		cooldowns.replaceAll((item, ticks) -> ticks - 1);
		cooldowns.values().removeIf(ticks -> ticks <= 0);
	}
}
