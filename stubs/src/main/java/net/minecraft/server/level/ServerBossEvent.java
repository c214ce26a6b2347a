// Stand-in for Minecraft: a boss bar shown to some players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private final List<ServerPlayer> players = new ArrayList<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(name, color, overlay);
	}

	public void m_6543_(ServerPlayer player) {
		if (!players.contains(player))
			players.add(player);
	}

	public void m_6539_(ServerPlayer player) {
		players.remove(player);
	}

	/**
	 * The live list is returned here; the game's view cannot be modified.
	 */
	public java.util.Collection<ServerPlayer> m_8324_() {
		return players;
	}
}
