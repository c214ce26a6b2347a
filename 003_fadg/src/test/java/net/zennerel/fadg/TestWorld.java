package net.zennerel.fadg;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

// The mod started as the example starts it, with a new server, its overworld and a player who has logged in.
final class TestWorld {
	/**
	 * Fields start in this order: the mod loads first, the level comes from the server, and the
	 * player needs both.
	 */
	final ModLoader.LoadedMod mod = ModLoader.load();
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.m_129783_();
	final ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Steve"));

	TestWorld() {
		server.m_6846_().m_11261_(player);
	}

	/**
	 * Runs the given number of server ticks; every timing in the tests counts these.
	 */
	void tick(int ticks) {
		server.tickServer(ticks);
	}
}
